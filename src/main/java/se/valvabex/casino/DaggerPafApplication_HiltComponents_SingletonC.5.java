package se.valvabex.casino;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.valvabex.api.games.datasource.BingoGameListPaginationSource;
import com.valvabex.api.games.datasource.GameListPaginationSource;
import com.valvabex.core.navigation.AuthNavigationViewModel;
import com.valvabex.core.storage.session.AccessRequirements;
import com.valvabex.data.gaminghistory.GamingHistoryPaginationSourceImpl;
import com.valvabex.data.gaminghistory.GamingHistoryPagingSourceFactory;
import com.valvabex.data.gaminghistory.model.ProductGroup;
import com.valvabex.data.history.TransactionHistoryPaginationSource;
import com.valvabex.data.history.TransactionHistoryPaginationSourceFactory;
import com.valvabex.data.history.model.transaction.Direction;
import com.valvabex.domain.limits.GetAboutLimitsInteractor;
import com.valvabex.domain.limits.GetAboutLimitsInteractorType;
import com.valvabex.domain.login.BiometricInteractor;
import com.valvabex.domain.login.PafBiometricManager;
import com.valvabex.domain.sourceoffunds.DocumentUploadInteractor;
import com.valvabex.feature.about.AboutViewModel;
import com.valvabex.feature.accessrequirement.AccessRequirementsViewModel;
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel;
import com.valvabex.feature.agreements.TermsConditionsViewModel;
import com.valvabex.feature.compliance.PafGamePauseBarViewModel;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel;
import com.valvabex.feature.game.GameViewModel;
import com.valvabex.feature.login.bankid.BankidViewModel;
import com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel;
import com.valvabex.feature.login.biometric.BiometricViewModel;
import com.valvabex.feature.login.username.UsernamePasswordViewModel;
import com.valvabex.feature.page.PageViewModel;
import com.valvabex.feature.page.SelectedPage;
import com.valvabex.feature.registration.RegistrationViewModel;
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel;
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel;
import com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadPresenterEvent;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel;
import com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenter;
import com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenterEvent;
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel;
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import se.valvabex.casino.feature.deposit.DepositViewModel;
import se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel;
import se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel;
import se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel;
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel;
import se.valvabex.casino.feature.devices.DevicesViewModel;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryViewModel;
import se.valvabex.casino.feature.inbox.InboxViewModel;
import se.valvabex.casino.feature.inbox.message.InboxMessageViewModel;
import se.valvabex.casino.feature.launch.LaunchViewModel;
import se.valvabex.casino.feature.limits.about.AboutLimitsPafScreen;
import se.valvabex.casino.feature.limits.about.AboutLimitsViewModel;
import se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel;
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel;
import se.valvabex.casino.feature.limits.loss.LossLimitsViewModel;
import se.valvabex.casino.feature.limits.session.SessionLimitsViewModel;
import se.valvabex.casino.feature.login.LoginViewModel;
import se.valvabex.casino.feature.nickname.NicknameViewModel;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryViewModel;
import se.valvabex.casino.feature.profile.ProfileViewModel;
import se.valvabex.casino.feature.search.SearchViewModel;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsViewModel;
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockViewModel;
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeViewModel;
import se.valvabex.casino.feature.selftest.SelfTestViewModel;
import se.valvabex.casino.feature.settings.SettingsViewModel;
import se.valvabex.casino.feature.userdetails.UserDetailsViewModel;
import se.valvabex.casino.feature.withdrawal.WithdrawalViewModel;
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel;
import se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel;
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel;
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel;

/**
 * Hilt singleton component for the application. Only the view-model level component and its
 * provider dispatch are kept here.
 */
public final class DaggerPafApplication_HiltComponents_SingletonC {

  /**
   * One instance per view-model component. It holds the SavedStateHandle that every view model
   * built through it receives. It reaches application-wide bindings through singletonCImpl.
   */
  public static final class ViewModelCImpl extends PafApplication_HiltComponents.ViewModelC {
    /**
     * The factory providers are read lazily inside create() calls (cases 39, 50, 53, 55, 56, 57),
     * not when the enclosing factory is built. They must therefore be assigned before the first
     * such create() runs, or the call fails on a null provider.
     */
    private Provider<DocumentUploadInteractor.Factory> factoryProvider11;

    private Provider<KreditzPresenter.Factory> factoryProvider3;

    private Provider<GetAboutLimitsInteractor.Factory> factoryProvider4;

    private Provider<BiometricInteractor.Factory> factoryProvider7;

    /**
     * A self-reference, so nested providers and the component's own code both refer to the
     * component through the same field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Shared by every view model this component builds that asks for it (cases 10, 12, 19, 22,
     * 28). They all see the same saved state, not separate copies.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * A single provider class that serves many bindings. The id picks which object get() builds,
     * so one class covers all 62 cases.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is the only key into the switch in get(). Renumbering a case changes what every
       * provider built with that id returns.
       */
      private final int id;

      /**
       * The cast to T is unchecked and erased at runtime. A provider whose T does not match its
       * case's type fails with ClassCastException where the caller uses the result, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds with new, so each get() call returns a fresh object. Nothing is cached
        // at this level.
        switch (id) {
          case 0: // com.valvabex.feature.about.AboutViewModel
          // Dependencies named *Impl() are fetched from the component at the moment of
          // construction. Dependencies ending in Provider.get() come from the singleton component.
          return (T) new AboutViewModel(viewModelCImpl.thirdPartyLibrariesRepositoryImpl());

          case 1: // com.valvabex.core.navigation.AuthNavigationViewModel
          return (T) new AuthNavigationViewModel(singletonCImpl.provideUserAuthenticationStateHandlerProvider.get());

          case 2: // com.valvabex.feature.login.bankid.BankidViewModel
          return (T) new BankidViewModel(singletonCImpl.loginRepositoryImpl(), viewModelCImpl.bankidInteractor(), singletonCImpl.sessionProvider.get());

          case 3: // se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel
          return (T) new DepositAmountViewModel(viewModelCImpl.limitsRepositoryImpl(), viewModelCImpl.depositRepositoryImpl(), viewModelCImpl.walletRepositoryImpl());

          case 4: // se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel
          return (T) new DepositLimitsHistoryViewModel(viewModelCImpl.getDepositLimitsHistoryInteractor());

          case 5: // se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel
          return (T) new DepositLimitsViewModel(viewModelCImpl.depositLimitsInteractor());

          case 6: // se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel
          return (T) new DepositPaymentMethodViewModel(viewModelCImpl.depositRepositoryImpl());

          case 7: // se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel
          return (T) new DepositProviderViewModel(viewModelCImpl.depositTransactionStatusInteractor(), singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 8: // se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel
          return (T) new DepositRequirementsViewModel(singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 9: // se.valvabex.casino.feature.deposit.DepositViewModel
          return (T) new DepositViewModel(viewModelCImpl.depositRepositoryImpl(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 10: // com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel
          return (T) new EmailCodeVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 11: // com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel
          return (T) new EmailVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 12: // com.valvabex.feature.game.GameViewModel
          return (T) new GameViewModel(viewModelCImpl.gameLaunchInteractor(), singletonCImpl.providePafConfigEnvironmentProvider.get(), singletonCImpl.provideRemindersInteractorProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.valvabex.api.games.datasource.GameListPaginationSource.Factory
          // Assisted factory. gameSlug and text come from the caller, and the rest is injected on
          // every create() call. Both slugs are plain Strings, so passing them in the wrong order
          // still compiles.
          return (T) new GameListPaginationSource.Factory() {
            @Override
            public GameListPaginationSource create(String gameSlug, String text) {
              return new GameListPaginationSource(viewModelCImpl.gamesDataSourceImpl(), gameSlug, text, viewModelCImpl.gameModelTransformer());
            }
          };

          case 14: // com.valvabex.api.games.datasource.BingoGameListPaginationSource.Factory
          return (T) new BingoGameListPaginationSource.Factory() {
            @Override
            public BingoGameListPaginationSource create(String bingoSlug, String text) {
              // The argument order differs from case 13: here the transformer comes before the
              // slug and text. Keep each line matched to its own constructor.
              return new BingoGameListPaginationSource(viewModelCImpl.gamesDataSourceImpl(), viewModelCImpl.bingoGameModelTransformer(), bingoSlug, text);
            }
          };

          case 15: // se.valvabex.casino.feature.gaminghistory.GamingHistoryViewModel
          return (T) new GamingHistoryViewModel(viewModelCImpl.gamingHistoryRepositoryImpl(), viewModelCImpl.financialSummaryInteractor());

          case 16: // com.valvabex.data.gaminghistory.GamingHistoryPagingSourceFactory
          return (T) new GamingHistoryPagingSourceFactory() {
            @Override
            public GamingHistoryPaginationSourceImpl create(ProductGroup productGroup) {
              // Each create() call yields a new pagination source bound to the given productGroup.
              return new GamingHistoryPaginationSourceImpl(viewModelCImpl.gamingHistoryApiImpl(), productGroup);
            }
          };

          case 17: // com.valvabex.data.history.TransactionHistoryPaginationSourceFactory
          return (T) new TransactionHistoryPaginationSourceFactory() {
            @Override
            public TransactionHistoryPaginationSource create(Direction direction) {
              // Each create() call yields a new pagination source bound to the given direction.
              return new TransactionHistoryPaginationSource(viewModelCImpl.historyApiImpl(), direction);
            }
          };

          case 18: // com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel
          return (T) new GamingOverviewViewModel(viewModelCImpl.gamingOverviewUseCase());

          case 19: // se.valvabex.casino.feature.inbox.message.InboxMessageViewModel
          return (T) new InboxMessageViewModel(viewModelCImpl.inboxRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 20: // se.valvabex.casino.feature.inbox.InboxViewModel
          return (T) new InboxViewModel(viewModelCImpl.inboxRepositoryImpl());

          case 21: // se.valvabex.casino.feature.launch.LaunchViewModel
          return (T) new LaunchViewModel(singletonCImpl.providesCmsRepository$cms_releaseProvider.get());

          case 22: // se.valvabex.casino.feature.login.LoginViewModel
          return (T) new LoginViewModel(singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providesCmsRepository$cms_releaseProvider.get(), singletonCImpl.loginRepositoryImpl(), viewModelCImpl.savedStateHandle, viewModelCImpl.appUpdateInteractor(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 23: // se.valvabex.casino.feature.limits.loss.LossLimitsViewModel
          return (T) new LossLimitsViewModel(viewModelCImpl.lossLimitsInteractor());

          case 24: // se.valvabex.casino.MainViewModel
          return (T) new MainViewModel(viewModelCImpl.pafAppConditionChecker(), singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get(), singletonCImpl.provideRemindersInteractorProvider.get(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get(), singletonCImpl.pafSeCasinoServerEnvironmentProvider.get(), singletonCImpl.providePafConfigEnvironmentProvider.get());

          case 25: // se.valvabex.casino.feature.nickname.NicknameViewModel
          return (T) new NicknameViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 26: // com.valvabex.feature.compliance.PafGamePauseBarViewModel
          return (T) new PafGamePauseBarViewModel(singletonCImpl.provideUserAuthenticationStateHandlerProvider.get());

          case 27: // se.valvabex.casino.feature.paymenthistory.PaymentHistoryViewModel
          return (T) new PaymentHistoryViewModel(viewModelCImpl.historyRepositoryImpl());

          case 28: // com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel
          return (T) new PhoneNumberCodeVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 29: // com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel
          return (T) new PhoneNumberVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 30: // se.valvabex.casino.feature.profile.ProfileViewModel
          return (T) new ProfileViewModel(singletonCImpl.providesCmsRepository$cms_releaseProvider.get(), viewModelCImpl.walletRepositoryImpl(), viewModelCImpl.inboxRepositoryImpl(), singletonCImpl.loginRepositoryImpl(), singletonCImpl.bindFeatureTypeHelperProvider.get(), singletonCImpl.customerSupportManagerImplProvider.get(), viewModelCImpl.identificationRepositoryImpl());

          case 31: // se.valvabex.casino.feature.search.SearchViewModel
          return (T) new SearchViewModel(viewModelCImpl.gameSearchInteractor());

          case 32: // se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockViewModel
          return (T) new SelfExclusionAccountLockViewModel(viewModelCImpl.selfExclusionRepositoryImpl());

          case 33: // se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeViewModel
          return (T) new SelfExclusionGamingFreezeViewModel(viewModelCImpl.selfExclusionRepositoryImpl());

          case 34: // se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsViewModel
          return (T) new SelfExclusionSettingsViewModel(viewModelCImpl.selfExclusionInteractor(), viewModelCImpl.selfExclusionRepositoryImpl());

          case 35: // se.valvabex.casino.feature.selftest.SelfTestViewModel
          return (T) new SelfTestViewModel(viewModelCImpl.selfTestInteractor(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get());

          case 36: // se.valvabex.casino.feature.limits.session.SessionLimitsViewModel
          return (T) new SessionLimitsViewModel(viewModelCImpl.sessionLimitsInteractor());

          case 37: // com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel
          // The context passed here is the application context from Hilt's
          // ApplicationContextModule. It lives as long as the app, so the view model holds no
          // activity.
          return (T) new SetDepositLimitViewModel(viewModelCImpl.limitsInteractor(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // se.valvabex.casino.feature.settings.SettingsViewModel
          return (T) new SettingsViewModel(singletonCImpl.providesAppLanguageStorage$config_releaseProvider.get());

          case 39: // com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel
          // The KreditzPresenter factory comes from factoryProvider3 when the view model is built.
          // The presenter itself is only created later, when the view model supplies its onEvent
          // callback.
          return (T) new SourceOfFundsViewModel(viewModelCImpl.identificationRepositoryImpl(), viewModelCImpl.factoryProvider3.get());

          case 40: // com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenter.Factory
          return (T) new KreditzPresenter.Factory() {
            @Override
            public KreditzPresenter create(Function1<? super KreditzPresenterEvent, Unit> onEvent) {
              // onEvent is supplied by the caller and handed straight to the presenter together
              // with the injected dependencies.
              return new KreditzPresenter(viewModelCImpl.identificationRepositoryImpl(), singletonCImpl.providePafConfigEnvironmentProvider.get(), onEvent);
            }
          };

          case 41: // com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel
          return (T) new SourceOfWealthViewModel(viewModelCImpl.identificationRepositoryImpl(), singletonCImpl.providePafConfigEnvironmentProvider.get());

          case 42: // com.valvabex.feature.agreements.TermsConditionsViewModel
          return (T) new TermsConditionsViewModel(viewModelCImpl.agreementsInteractor());

          case 43: // se.valvabex.casino.feature.userdetails.UserDetailsViewModel
          return (T) new UserDetailsViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 44: // com.valvabex.feature.login.username.UsernamePasswordViewModel
          return (T) new UsernamePasswordViewModel(singletonCImpl.loginRepositoryImpl(), singletonCImpl.sessionProvider.get());

          case 45: // se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel
          return (T) new WithdrawalAmountViewModel(viewModelCImpl.limitsRepositoryImpl(), viewModelCImpl.withdrawalRepositoryImpl(), viewModelCImpl.walletRepositoryImpl());

          case 46: // se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel
          return (T) new WithdrawalPaymentMethodViewModel(viewModelCImpl.withdrawalRepositoryImpl());

          case 47: // se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel
          return (T) new WithdrawalProviderViewModel(viewModelCImpl.withdrawalTransactionStatusInteractor(), singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 48: // se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel
          return (T) new WithdrawalRequirementsViewModel(singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 49: // se.valvabex.casino.feature.withdrawal.WithdrawalViewModel
          return (T) new WithdrawalViewModel(viewModelCImpl.withdrawalRepositoryImpl());

          case 50: // se.valvabex.casino.feature.limits.about.AboutLimitsViewModel.Factory
          return (T) new AboutLimitsViewModel.Factory() {
            @Override
            public AboutLimitsViewModel create(AboutLimitsPafScreen pafScreen) {
              // The interactor factory is passed in, not an interactor. AboutLimitsViewModel
              // decides which GetAboutLimitsInteractorType to create it with.
              return new AboutLimitsViewModel(viewModelCImpl.factoryProvider4.get(), pafScreen);
            }
          };

          case 51: // com.valvabex.domain.limits.GetAboutLimitsInteractor.Factory
          return (T) new GetAboutLimitsInteractor.Factory() {
            @Override
            public GetAboutLimitsInteractor create(GetAboutLimitsInteractorType type) {
              // A new interactor per create() call, fixed to the requested type.
              return new GetAboutLimitsInteractor(viewModelCImpl.limitsRepositoryImpl(), type);
            }
          };

          case 52: // com.valvabex.feature.accessrequirement.AccessRequirementsViewModel.Factory
          return (T) new AccessRequirementsViewModel.Factory() {
            @Override
            public AccessRequirementsViewModel create(AccessRequirements requirements) {
              // requirements is per call. Analytics and session come from the singleton component.
              return new AccessRequirementsViewModel(singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.sessionProvider.get(), requirements);
            }
          };

          case 53: // com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel.Factory
          return (T) new BiometricDialogEnrollViewModel.Factory() {
            @Override
            public BiometricDialogEnrollViewModel create(PafBiometricManager biometricManager) {
              // Cases 53, 55 and 56 share factoryProvider7. Each view model receives the
              // BiometricInteractor factory rather than an interactor, so it can build one for its
              // own PafBiometricManager.
              return new BiometricDialogEnrollViewModel(viewModelCImpl.factoryProvider7.get(), biometricManager);
            }
          };

          case 54: // com.valvabex.domain.login.BiometricInteractor.Factory
          return (T) new BiometricInteractor.Factory() {
            @Override
            public BiometricInteractor create(PafBiometricManager biometricManager) {
              // The biometricManager is the caller's, so every interactor is tied to the manager
              // of the screen that asked for it.
              return new BiometricInteractor(singletonCImpl.loginRepositoryImpl(), singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get(), biometricManager);
            }
          };

          case 55: // com.valvabex.feature.login.biometric.BiometricViewModel.Factory
          return (T) new BiometricViewModel.Factory() {
            @Override
            public BiometricViewModel create(PafBiometricManager biometricManager) {
              return new BiometricViewModel(viewModelCImpl.factoryProvider7.get(), singletonCImpl.loginRepositoryImpl(), singletonCImpl.sessionProvider.get(), biometricManager);
            }
          };

          case 56: // se.valvabex.casino.feature.devices.DevicesViewModel.Factory
          return (T) new DevicesViewModel.Factory() {
            @Override
            public DevicesViewModel create(PafBiometricManager biometricManager) {
              // The argument order here differs from cases 53 and 55: biometricManager comes first
              // and the factory last.
              return new DevicesViewModel(biometricManager, viewModelCImpl.deviceRepositoryImpl(), singletonCImpl.loginRepositoryImpl(), viewModelCImpl.factoryProvider7.get());
            }
          };

          case 57: // com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel.Factory
          return (T) new DocumentUploadViewModel.Factory() {
            @Override
            public DocumentUploadViewModel create(Function1<? super DocumentUploadPresenterEvent, Unit> onEvent) {
              // The view model gets the DocumentUploadInteractor factory plus the application
              // context. The interactor factory below takes its Context as a create() argument
              // instead of injecting it.
              return new DocumentUploadViewModel(viewModelCImpl.factoryProvider11.get(), viewModelCImpl.identificationRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), onEvent);
            }
          };

          case 58: // com.valvabex.domain.sourceoffunds.DocumentUploadInteractor.Factory
          return (T) new DocumentUploadInteractor.Factory() {
            @Override
            public DocumentUploadInteractor create(Context context) {
              // The Context is whatever the caller passes. The shown code does not fix it to the
              // application context.
              return new DocumentUploadInteractor(viewModelCImpl.kycDocumentUploadRepositoryImpl(), viewModelCImpl.kycDocumentManagementRepositoryImpl(), context);
            }
          };

          case 59: // com.valvabex.feature.page.PageViewModel.Factory
          return (T) new PageViewModel.Factory() {
            @Override
            public PageViewModel create(SelectedPage selectedPage) {
              // selectedPage is the only per-call value. The remaining dependencies are injected
              // on each create() call.
              return new PageViewModel(selectedPage, viewModelCImpl.pageInteractor(), viewModelCImpl.pageMenuInteractor(), viewModelCImpl.selfExclusionRepositoryImpl(), singletonCImpl.providesCoroutineScopesProvider.get());
            }
          };

          case 60: // com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel.Factory
          return (T) new RadarMessageViewModel.Factory() {
            @Override
            public RadarMessageViewModel create(String inboxMessageId) {
              // inboxMessageId comes from the caller. The inbox repository is fetched from the
              // component on each call.
              return new RadarMessageViewModel(viewModelCImpl.inboxRepositoryImpl(), inboxMessageId);
            }
          };

          case 61: // com.valvabex.feature.registration.RegistrationViewModel.Factory
          return (T) new RegistrationViewModel.Factory() {
            @Override
            public RegistrationViewModel create(String gameSlug, String referralSlug) {
              // gameSlug and referralSlug are both Strings and go in that order. Swapping them
              // compiles and silently passes the wrong value.
              return new RegistrationViewModel(viewModelCImpl.registrationRepositoryImpl(), singletonCImpl.bindAnalyticsTrackerProvider.get(), gameSlug, referralSlug);
            }
          };

          // Reached only when a provider was built with an id outside 0..61. The id is carried in
          // the error so the bad binding can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
