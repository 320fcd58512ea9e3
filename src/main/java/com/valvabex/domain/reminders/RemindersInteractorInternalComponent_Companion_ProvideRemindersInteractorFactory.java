/*
 * Supplies a RemindersInteractor to Dagger. It takes five dependencies from providers: the
 * reminders repository, the work manager, coroutine contexts, RemindersInteractorInternal and the
 * authentication state handler. It passes all five to
 * RemindersInteractorInternalComponent.Companion. The handler type comes from the login data
 * package, so building an interactor also resolves whatever that handler's provider needs. Only
 * providers are stored, so nothing is created until get is called.
 */
package com.valvabex.domain.reminders;

import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.scheduler.work.PafWorkManager;
import com.valvabex.data.login.UserAuthenticationStateHandler;
import com.valvabex.data.reminders.RemindersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindersInteractorInternalComponent_Companion_ProvideRemindersInteractorFactory implements Factory<RemindersInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  private final Provider<PafWorkManager> pafWorkManagerProvider;

  private final Provider<PafCoroutineContexts> coroutineContextsProvider;

  private final Provider<RemindersInteractorInternal> remindersInteractorInternalProvider;

  private final Provider<UserAuthenticationStateHandler> userAuthenticationStateHandlerProvider;

  /**
   * Providers are kept exactly as given. A null provider shows up only later, as a
   * NullPointerException when get dereferences it.
   */
  public RemindersInteractorInternalComponent_Companion_ProvideRemindersInteractorFactory(
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<PafWorkManager> pafWorkManagerProvider,
      Provider<PafCoroutineContexts> coroutineContextsProvider,
      Provider<RemindersInteractorInternal> remindersInteractorInternalProvider,
      Provider<UserAuthenticationStateHandler> userAuthenticationStateHandlerProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.pafWorkManagerProvider = pafWorkManagerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.remindersInteractorInternalProvider = remindersInteractorInternalProvider;
    this.userAuthenticationStateHandlerProvider = userAuthenticationStateHandlerProvider;
  }

  @Override
  public RemindersInteractor get() {
    // Each get call resolves all five providers in argument order and calls the companion method
    // again. Any reuse of one interactor must therefore come from the providers, not from this
    // class.
    return provideRemindersInteractor(remindersRepositoryProvider.get(), pafWorkManagerProvider.get(), coroutineContextsProvider.get(), remindersInteractorInternalProvider.get(), userAuthenticationStateHandlerProvider.get());
  }

  /**
   * Static shortcut for the constructor. It only stores the five providers and calls none of them.
   */
  public static RemindersInteractorInternalComponent_Companion_ProvideRemindersInteractorFactory create(
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<PafWorkManager> pafWorkManagerProvider,
      Provider<PafCoroutineContexts> coroutineContextsProvider,
      Provider<RemindersInteractorInternal> remindersInteractorInternalProvider,
      Provider<UserAuthenticationStateHandler> userAuthenticationStateHandlerProvider) {
    return new RemindersInteractorInternalComponent_Companion_ProvideRemindersInteractorFactory(remindersRepositoryProvider, pafWorkManagerProvider, coroutineContextsProvider, remindersInteractorInternalProvider, userAuthenticationStateHandlerProvider);
  }

  public static RemindersInteractor provideRemindersInteractor(
      RemindersRepository remindersRepository, PafWorkManager pafWorkManager,
      PafCoroutineContexts coroutineContexts,
      RemindersInteractorInternal remindersInteractorInternal,
      UserAuthenticationStateHandler userAuthenticationStateHandler) {
    // checkNotNullFromProvides turns a null result from the companion method into a
    // NullPointerException, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(RemindersInteractorInternalComponent.Companion.provideRemindersInteractor(remindersRepository, pafWorkManager, coroutineContexts, remindersInteractorInternal, userAuthenticationStateHandler));
  }
}
