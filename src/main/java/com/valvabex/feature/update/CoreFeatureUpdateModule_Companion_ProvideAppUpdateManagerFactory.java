/*
 * Supplies a Play Core AppUpdateManager. On each get it takes a Context from the injected provider
 * and passes it through the static provideAppUpdateManager helper to the companion's
 * provideAppUpdateManager. Dagger's Preconditions then makes the helper throw a
 * NullPointerException if that method returns null, so callers never receive null. create wraps
 * the constructor, and the helper can be called directly when a Context is already at hand.
 */
package com.valvabex.feature.update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreFeatureUpdateModule_Companion_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  public CoreFeatureUpdateModule_Companion_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CoreFeatureUpdateModule_Companion_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new CoreFeatureUpdateModule_Companion_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreFeatureUpdateModule.Companion.provideAppUpdateManager(context));
  }
}
