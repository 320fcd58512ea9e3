/*
 * Supplies a UserAuthenticationStateHandler to Dagger. It takes a session storage, a login
 * repository, a settings storage and coroutine contexts from four providers and passes them to
 * DataLoginComponent.Companion. The factory keeps only the providers. Each get call therefore asks
 * every provider again and calls the companion method again.
 */
package com.valvabex.data.login;

import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.session.SessionStorage;
import com.valvabex.core.storage.PafSettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataLoginComponent_Companion_ProvideUserAuthenticationStateHandlerFactory implements Factory<UserAuthenticationStateHandler> {
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PafSettingsStorage> settingsStorageProvider;

  private final Provider<PafCoroutineContexts> pafCoroutineContextsProvider;

  public DataLoginComponent_Companion_ProvideUserAuthenticationStateHandlerFactory(
      Provider<SessionStorage> sessionStorageProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PafSettingsStorage> settingsStorageProvider,
      Provider<PafCoroutineContexts> pafCoroutineContextsProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.pafCoroutineContextsProvider = pafCoroutineContextsProvider;
  }

  @Override
  public UserAuthenticationStateHandler get() {
    // The providers are resolved in parameter order when get runs, not when the factory is built.
    // So each dependency is created only once a handler is actually requested.
    return provideUserAuthenticationStateHandler(sessionStorageProvider.get(), loginRepositoryProvider.get(), settingsStorageProvider.get(), pafCoroutineContextsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It stores the four providers without calling
   * any of them.
   */
  public static DataLoginComponent_Companion_ProvideUserAuthenticationStateHandlerFactory create(
      Provider<SessionStorage> sessionStorageProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PafSettingsStorage> settingsStorageProvider,
      Provider<PafCoroutineContexts> pafCoroutineContextsProvider) {
    return new DataLoginComponent_Companion_ProvideUserAuthenticationStateHandlerFactory(sessionStorageProvider, loginRepositoryProvider, settingsStorageProvider, pafCoroutineContextsProvider);
  }

  public static UserAuthenticationStateHandler provideUserAuthenticationStateHandler(
      SessionStorage sessionStorage, LoginRepository loginRepository,
      PafSettingsStorage settingsStorage, PafCoroutineContexts pafCoroutineContexts) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so get never yields null.
    return Preconditions.checkNotNullFromProvides(DataLoginComponent.Companion.provideUserAuthenticationStateHandler(sessionStorage, loginRepository, settingsStorage, pafCoroutineContexts));
  }
}
