/*
 * Supplies PafCoroutineContexts to Dagger by calling providesCoroutineScopes on a held
 * CoreCoroutineModule instance. get() and the static helper both lead to that call, so each
 * request asks the module again. A null result is rejected with an exception.
 */
package com.valvabex.core.coroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreCoroutineModule_ProvidesCoroutineScopesFactory implements Factory<PafCoroutineContexts> {
  private final CoreCoroutineModule module;

  public CoreCoroutineModule_ProvidesCoroutineScopesFactory(CoreCoroutineModule module) {
    this.module = module;
  }

  @Override
  public PafCoroutineContexts get() {
    return providesCoroutineScopes(module);
  }

  public static CoreCoroutineModule_ProvidesCoroutineScopesFactory create(CoreCoroutineModule module) {
    return new CoreCoroutineModule_ProvidesCoroutineScopesFactory(module);
  }

  public static PafCoroutineContexts providesCoroutineScopes(CoreCoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineScopes());
  }
}
