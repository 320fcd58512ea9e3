/*
 * Supplies a set of PafNavGraphBuilder values by taking an AgreementsNavGraphBuilder from its
 * provider and handing it to the AgreementsModule bind method. The module and provider are stored
 * at construction and reused on every get(). A null result from the module is rejected with an
 * exception.
 */
package com.valvabex.feature.agreements;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final AgreementsModule module;

  private final Provider<AgreementsNavGraphBuilder> agreementsNavGraphBuilderProvider;

  public AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory(
      AgreementsModule module,
      Provider<AgreementsNavGraphBuilder> agreementsNavGraphBuilderProvider) {
    this.module = module;
    this.agreementsNavGraphBuilderProvider = agreementsNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // The provider is asked on every call, so whether the builder is shared depends on that
    // provider's scope.
    return bindAgreementsNavGraphBuilder$agreements_release(module, agreementsNavGraphBuilderProvider.get());
  }

  public static AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory create(
      AgreementsModule module,
      Provider<AgreementsNavGraphBuilder> agreementsNavGraphBuilderProvider) {
    return new AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory(module, agreementsNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindAgreementsNavGraphBuilder$agreements_release(
      AgreementsModule instance, AgreementsNavGraphBuilder agreementsNavGraphBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // it returns the set unchanged.
    return Preconditions.checkNotNullFromProvides(instance.bindAgreementsNavGraphBuilder$agreements_release(agreementsNavGraphBuilder));
  }
}
