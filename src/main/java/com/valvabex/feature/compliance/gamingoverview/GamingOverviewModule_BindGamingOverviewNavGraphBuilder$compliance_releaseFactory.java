/*
 * Builds a set of PafNavGraphBuilder values: get() obtains a GamingOverviewNavGraphBuilder from
 * the stored provider and passes it, with the stored GamingOverviewModule, to the static bind
 * method. The static create() and bind methods let callers build the factory, or the set, without
 * first holding an instance of this class.
 */
package com.valvabex.feature.compliance.gamingoverview;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final GamingOverviewModule module;

  private final Provider<GamingOverviewNavGraphBuilder> gameNavGraphBuilderProvider;

  public GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory(
      GamingOverviewModule module,
      Provider<GamingOverviewNavGraphBuilder> gameNavGraphBuilderProvider) {
    this.module = module;
    this.gameNavGraphBuilderProvider = gameNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // A new provider lookup happens on every call and no set is cached here, so repeated get()
    // calls invoke the module each time.
    return bindGamingOverviewNavGraphBuilder$compliance_release(module, gameNavGraphBuilderProvider.get());
  }

  public static GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory create(
      GamingOverviewModule module,
      Provider<GamingOverviewNavGraphBuilder> gameNavGraphBuilderProvider) {
    return new GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory(module, gameNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindGamingOverviewNavGraphBuilder$compliance_release(
      GamingOverviewModule instance, GamingOverviewNavGraphBuilder gamingOverviewNavGraphBuilder) {
    // Throws NullPointerException when the module returns null; a non-null set passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.bindGamingOverviewNavGraphBuilder$compliance_release(gamingOverviewNavGraphBuilder));
  }
}
