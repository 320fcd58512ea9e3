/*
 * Provides a PafKeyProvider. On each get(), it fetches a SecurityEncryptionKeyEnvironment from its
 * provider and passes it to the singleton SecurityModule.INSTANCE.provideKeyProvider. The factory
 * keeps only that provider and no other state.
 */
package com.valvabex.core.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvideKeyProviderFactory implements Factory<PafKeyProvider> {
  private final Provider<SecurityEncryptionKeyEnvironment> keyEnvironmentProvider;

  public SecurityModule_ProvideKeyProviderFactory(
      Provider<SecurityEncryptionKeyEnvironment> keyEnvironmentProvider) {
    this.keyEnvironmentProvider = keyEnvironmentProvider;
  }

  @Override
  public PafKeyProvider get() {
    return provideKeyProvider(keyEnvironmentProvider.get());
  }

  public static SecurityModule_ProvideKeyProviderFactory create(
      Provider<SecurityEncryptionKeyEnvironment> keyEnvironmentProvider) {
    return new SecurityModule_ProvideKeyProviderFactory(keyEnvironmentProvider);
  }

  /**
   * A null result from the module method throws a NullPointerException through Dagger's check
   * rather than being returned.
   */
  public static PafKeyProvider provideKeyProvider(SecurityEncryptionKeyEnvironment keyEnvironment) {
    return Preconditions.checkNotNullFromProvides(SecurityModule.INSTANCE.provideKeyProvider(keyEnvironment));
  }
}
