/*
 * Supplies a set of PafNavGraphBuilder to Dagger. It passes an AboutNavGraphBuilder from its
 * provider to bindWithdrawalNavGraphs$about_release on the AboutModule instance held since
 * construction.
 */
package com.valvabex.feature.about;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AboutModule_BindWithdrawalNavGraphs$about_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final AboutModule module;

  private final Provider<AboutNavGraphBuilder> navGraphProvider;

  public AboutModule_BindWithdrawalNavGraphs$about_releaseFactory(AboutModule module,
      Provider<AboutNavGraphBuilder> navGraphProvider) {
    this.module = module;
    this.navGraphProvider = navGraphProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // The builder is taken from its provider on every get call and then handed to the module,
    // which returns the set.
    return bindWithdrawalNavGraphs$about_release(module, navGraphProvider.get());
  }

  public static AboutModule_BindWithdrawalNavGraphs$about_releaseFactory create(AboutModule module,
      Provider<AboutNavGraphBuilder> navGraphProvider) {
    return new AboutModule_BindWithdrawalNavGraphs$about_releaseFactory(module, navGraphProvider);
  }

  public static Set<PafNavGraphBuilder> bindWithdrawalNavGraphs$about_release(
      AboutModule instance, AboutNavGraphBuilder navGraph) {
    // A null set from the module throws a NullPointerException here rather than reaching injection
    // points.
    return Preconditions.checkNotNullFromProvides(instance.bindWithdrawalNavGraphs$about_release(navGraph));
  }
}
