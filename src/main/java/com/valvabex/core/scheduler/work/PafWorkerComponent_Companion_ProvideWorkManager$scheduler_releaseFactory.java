/*
 * Supplies an androidx WorkManager to Dagger. Each get() reads a Context from the held provider
 * and passes it to the companion's provideWorkManager$scheduler_release. A null result is rejected
 * with an exception. The static methods let callers skip creating a factory instance.
 */
package com.valvabex.core.scheduler.work;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PafWorkerComponent_Companion_ProvideWorkManager$scheduler_releaseFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public PafWorkerComponent_Companion_ProvideWorkManager$scheduler_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager$scheduler_release(contextProvider.get());
  }

  public static PafWorkerComponent_Companion_ProvideWorkManager$scheduler_releaseFactory create(
      Provider<Context> contextProvider) {
    return new PafWorkerComponent_Companion_ProvideWorkManager$scheduler_releaseFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. A null return from the companion
   * method throws a NullPointerException here instead of reaching the graph.
   */
  public static WorkManager provideWorkManager$scheduler_release(Context context) {
    return Preconditions.checkNotNullFromProvides(PafWorkerComponent.Companion.provideWorkManager$scheduler_release(context));
  }
}
