/*
 * Fills the configEnvironment and logManager fields of an existing LoggerInitializer from two
 * Dagger providers. The constructor, or create, captures both providers. Each injectMembers call
 * pulls one fresh value from each provider and hands it to the matching static setter. The setters
 * can also be called directly with ready values, and they write the field with no checks.
 */
package com.valvabex.core.logging;

import com.valvabex.core.config.PafConfigEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggerInitializer_MembersInjector implements MembersInjector<LoggerInitializer> {
  private final Provider<PafConfigEnvironment> configEnvironmentProvider;

  private final Provider<PafLogManager> logManagerProvider;

  public LoggerInitializer_MembersInjector(Provider<PafConfigEnvironment> configEnvironmentProvider,
      Provider<PafLogManager> logManagerProvider) {
    this.configEnvironmentProvider = configEnvironmentProvider;
    this.logManagerProvider = logManagerProvider;
  }

  public static MembersInjector<LoggerInitializer> create(
      Provider<PafConfigEnvironment> configEnvironmentProvider,
      Provider<PafLogManager> logManagerProvider) {
    return new LoggerInitializer_MembersInjector(configEnvironmentProvider, logManagerProvider);
  }

  /**
   * The config environment is written before the log manager, and each provider is asked exactly
   * once per call.
   */
  @Override
  public void injectMembers(LoggerInitializer instance) {
    injectConfigEnvironment(instance, configEnvironmentProvider.get());
    injectLogManager(instance, logManagerProvider.get());
  }

  public static void injectConfigEnvironment(LoggerInitializer instance,
      PafConfigEnvironment configEnvironment) {
    instance.configEnvironment = configEnvironment;
  }

  public static void injectLogManager(LoggerInitializer instance, PafLogManager logManager) {
    instance.logManager = logManager;
  }
}
