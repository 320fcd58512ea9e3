/*
 * Dagger factory that yields the deposit feature's set of nav graph builders. get() fetches a
 * DepositNavGraphBuilder from its provider and passes it, with the stored module, to the static
 * binding method. That method calls the module and rejects a null result.
 */
package se.valvabex.casino.feature.deposit;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DepositModule_BindDepositNavGraphs$deposit_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final DepositModule module;

  private final Provider<DepositNavGraphBuilder> navGraphProvider;

  public DepositModule_BindDepositNavGraphs$deposit_releaseFactory(DepositModule module,
      Provider<DepositNavGraphBuilder> navGraphProvider) {
    this.module = module;
    this.navGraphProvider = navGraphProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // The provider is queried on each call, so whether the builder is new or shared depends on how
    // that provider is bound.
    return bindDepositNavGraphs$deposit_release(module, navGraphProvider.get());
  }

  public static DepositModule_BindDepositNavGraphs$deposit_releaseFactory create(
      DepositModule module, Provider<DepositNavGraphBuilder> navGraphProvider) {
    return new DepositModule_BindDepositNavGraphs$deposit_releaseFactory(module, navGraphProvider);
  }

  public static Set<PafNavGraphBuilder> bindDepositNavGraphs$deposit_release(
      DepositModule instance, DepositNavGraphBuilder navGraph) {
    return Preconditions.checkNotNullFromProvides(instance.bindDepositNavGraphs$deposit_release(navGraph));
  }
}
