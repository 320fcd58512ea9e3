/*
 * Turns a CoreLoginNavGraphBuilder into a set of PafNavGraphBuilder values: get() takes a builder
 * from the stored provider and hands it to the CoreLoginModule provide method through the static
 * helper, which rejects a null set. create() builds the factory from the same two inputs.
 */
package com.valvabex.feature.login;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final CoreLoginModule module;

  private final Provider<CoreLoginNavGraphBuilder> gameNavGraphBuilderProvider;

  public CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory(
      CoreLoginModule module,
      Provider<CoreLoginNavGraphBuilder> gameNavGraphBuilderProvider) {
    this.module = module;
    this.gameNavGraphBuilderProvider = gameNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // Each call asks the provider again and calls the module again, because nothing is cached in
    // this factory.
    return provideCoreLoginNavGraphBuilder$login_release(module, gameNavGraphBuilderProvider.get());
  }

  public static CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory create(
      CoreLoginModule module,
      Provider<CoreLoginNavGraphBuilder> gameNavGraphBuilderProvider) {
    return new CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory(module, gameNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> provideCoreLoginNavGraphBuilder$login_release(
      CoreLoginModule instance, CoreLoginNavGraphBuilder gameNavGraphBuilder) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreLoginNavGraphBuilder$login_release(gameNavGraphBuilder));
  }
}
