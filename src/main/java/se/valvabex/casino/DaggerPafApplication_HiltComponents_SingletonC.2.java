package se.valvabex.casino;
import androidx.lifecycle.SavedStateHandle;
import com.valvabex.api.core.MobileApiRequestBuilder;
import com.valvabex.api.games.datasource.BingoGameListPaginationSource;
import com.valvabex.api.games.datasource.GameListPaginationSource;
import com.valvabex.api.identification.IdentificationApiImpl;
import com.valvabex.api.inbox.InboxApiImpl;
import com.valvabex.api.limits.LimitsApiImpl;
import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.navigation.AuthNavigationViewModel;
import com.valvabex.data.gaminghistory.GamingHistoryPagingSourceFactory;
import com.valvabex.data.history.TransactionHistoryPaginationSourceFactory;
import com.valvabex.data.identification.IdentificationRepositoryImpl;
import com.valvabex.data.inbox.InboxPaginationSourceFactory;
import com.valvabex.data.inbox.InboxRepositoryImpl;
import com.valvabex.data.kycdocumentmanagement.datasource.KycDocumentManagementDataSourceImpl;
import com.valvabex.data.kycdocumentmanagement.repository.KycDocumentManagementRepositoryImpl;
import com.valvabex.data.kycdocumentupload.datasource.KycKycDocumentUploadDataSourceImpl;
import com.valvabex.data.kycdocumentupload.repository.KycDocumentUploadRepositoryImpl;
import com.valvabex.data.limits.LimitsRepositoryImpl;
import com.valvabex.domain.limits.GetAboutLimitsInteractor;
import com.valvabex.domain.limits.LimitsInteractor;
import com.valvabex.domain.sourceoffunds.DocumentUploadInteractor;
import com.valvabex.feature.about.AboutViewModel;
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel;
import com.valvabex.feature.agreements.TermsConditionsViewModel;
import com.valvabex.feature.compliance.PafGamePauseBarViewModel;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel;
import com.valvabex.feature.game.GameViewModel;
import com.valvabex.feature.login.bankid.BankidViewModel;
import com.valvabex.feature.login.username.UsernamePasswordViewModel;
import com.valvabex.feature.page.PageViewModel;
import com.valvabex.feature.registration.RegistrationViewModel;
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel;
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel;
import com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel;
import com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenter;
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel;
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.ktor.client.HttpClient;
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
 * Holds the Hilt view-model component that belongs to this singleton component.
 */
public final class DaggerPafApplication_HiltComponents_SingletonC {
  /**
   * One instance serves one view model. It is built with that view model's SavedStateHandle and
   * ViewModelLifecycle, and it hands out providers for every injectable view model and for the
   * factories those view models use.
   */
  public static final class ViewModelCImpl extends PafApplication_HiltComponents.ViewModelC {
    /**
     * The singleton component is the source of app-wide bindings such as the request builder, the
     * document-upload HTTP client and the coroutine contexts.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * initialize methods pass it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * A provider with no SingleCheck wrapper produces a new view model on every get(). The
     * SingleCheck-wrapped factory providers below cache the first value for the life of this
     * component.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AuthNavigationViewModel> authNavigationViewModelProvider;

    private Provider<BankidViewModel> bankidViewModelProvider;

    private Provider<DepositAmountViewModel> depositAmountViewModelProvider;

    private Provider<DepositLimitsHistoryViewModel> depositLimitsHistoryViewModelProvider;

    private Provider<DepositLimitsViewModel> depositLimitsViewModelProvider;

    private Provider<DepositPaymentMethodViewModel> depositPaymentMethodViewModelProvider;

    private Provider<DepositProviderViewModel> depositProviderViewModelProvider;

    private Provider<DepositRequirementsViewModel> depositRequirementsViewModelProvider;

    private Provider<DepositViewModel> depositViewModelProvider;

    private Provider<EmailCodeVerificationViewModel> emailCodeVerificationViewModelProvider;

    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    /**
     * The number after factoryProvider is not the SwitchingProvider id. For example,
     * factoryProvider uses id 13 and factoryProvider2 uses id 14.
     */
    private Provider<GameListPaginationSource.Factory> factoryProvider;

    private Provider<DevicesViewModel.Factory> factoryProvider10;

    private Provider<DocumentUploadInteractor.Factory> factoryProvider11;

    private Provider<DocumentUploadViewModel.Factory> factoryProvider12;

    private Provider<PageViewModel.Factory> factoryProvider13;

    private Provider<RadarMessageViewModel.Factory> factoryProvider14;

    private Provider<RegistrationViewModel.Factory> factoryProvider15;

    private Provider<BingoGameListPaginationSource.Factory> factoryProvider2;

    private Provider<KreditzPresenter.Factory> factoryProvider3;

    private Provider<GetAboutLimitsInteractor.Factory> factoryProvider4;

    private Provider<GameViewModel> gameViewModelProvider;

    private Provider<GamingHistoryPagingSourceFactory> gamingHistoryPagingSourceFactoryProvider;

    private Provider<GamingHistoryViewModel> gamingHistoryViewModelProvider;

    private Provider<GamingOverviewViewModel> gamingOverviewViewModelProvider;

    private Provider<InboxMessageViewModel> inboxMessageViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LossLimitsViewModel> lossLimitsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NicknameViewModel> nicknameViewModelProvider;

    private Provider<PafGamePauseBarViewModel> pafGamePauseBarViewModelProvider;

    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

    private Provider<PhoneNumberCodeVerificationViewModel> phoneNumberCodeVerificationViewModelProvider;

    private Provider<PhoneNumberVerificationViewModel> phoneNumberVerificationViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelfExclusionAccountLockViewModel> selfExclusionAccountLockViewModelProvider;

    private Provider<SelfExclusionGamingFreezeViewModel> selfExclusionGamingFreezeViewModelProvider;

    private Provider<SelfExclusionSettingsViewModel> selfExclusionSettingsViewModelProvider;

    private Provider<SelfTestViewModel> selfTestViewModelProvider;

    private Provider<SessionLimitsViewModel> sessionLimitsViewModelProvider;

    private Provider<SetDepositLimitViewModel> setDepositLimitViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SourceOfFundsViewModel> sourceOfFundsViewModelProvider;

    private Provider<SourceOfWealthViewModel> sourceOfWealthViewModelProvider;

    private Provider<TermsConditionsViewModel> termsConditionsViewModelProvider;

    private Provider<TransactionHistoryPaginationSourceFactory> transactionHistoryPaginationSourceFactoryProvider;

    private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

    private Provider<UsernamePasswordViewModel> usernamePasswordViewModelProvider;

    private Provider<WithdrawalAmountViewModel> withdrawalAmountViewModelProvider;

    private Provider<WithdrawalPaymentMethodViewModel> withdrawalPaymentMethodViewModelProvider;

    private Provider<WithdrawalProviderViewModel> withdrawalProviderViewModelProvider;

    private Provider<WithdrawalRequirementsViewModel> withdrawalRequirementsViewModelProvider;

    private Provider<WithdrawalViewModel> withdrawalViewModelProvider;

    /**
     * The two component references must be stored before the initialize calls, because every
     * SwitchingProvider receives them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The setup is split across three methods. Each one only assigns provider fields of this
      // class, and none of them calls get(), so no binding is resolved while the object is being
      // constructed.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a new IdentificationApiImpl. Nothing is cached at this level.
     */
    private IdentificationApiImpl identificationApiImpl() {
      // The cast narrows the singleton provider's value to the constructor's parameter type. If
      // the binding changes type, this fails with ClassCastException the first time it is called,
      // not at startup.
      return new IdentificationApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private IdentificationRepositoryImpl identificationRepositoryImpl() {
      return new IdentificationRepositoryImpl(identificationApiImpl());
    }

    private InboxApiImpl inboxApiImpl() {
      return new InboxApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    /**
     * This builds its own InboxApiImpl, separate from the one inboxRepositoryImpl passes directly.
     */
    private InboxPaginationSourceFactory inboxPaginationSourceFactory() {
      return new InboxPaginationSourceFactory(inboxApiImpl());
    }

    /**
     * One call creates two InboxApiImpl objects: one for the repository and one inside the
     * pagination source factory. Both are built from the same request-builder provider.
     */
    private InboxRepositoryImpl inboxRepositoryImpl() {
      return new InboxRepositoryImpl(inboxApiImpl(), inboxPaginationSourceFactory());
    }

    /**
     * Every id passed to SwitchingProvider selects which binding that provider creates. The ids
     * are not in field order, so changing one silently swaps what the field returns. For example,
     * setting id 12 on the factoryProvider line would make it produce GameViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bankidViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.depositAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.depositLimitsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.depositLimitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.depositPaymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.depositProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.depositRequirementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.depositViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.emailCodeVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.emailVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // SingleCheck keeps the first value the delegate returns and reuses it. Every view model
      // drawn from this component then shares one GameListPaginationSource.Factory. It caches
      // without a lock, so concurrent first calls may reach the delegate more than once.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<GameListPaginationSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<BingoGameListPaginationSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      // Id 12 is numbered below the factory ids 13 and 14, yet it is assigned after them. Both
      // factory fields are already set when this line runs.
      this.gameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      // Ids 16 and 17 are set before the GamingHistoryViewModel provider with id 15, which follows
      // the same pattern as ids 12 to 14.
      this.gamingHistoryPagingSourceFactoryProvider = SingleCheck.provider(new SwitchingProvider<GamingHistoryPagingSourceFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.transactionHistoryPaginationSourceFactoryProvider = SingleCheck.provider(new SwitchingProvider<TransactionHistoryPaginationSourceFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.gamingHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.gamingOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.inboxMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.lossLimitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * This continues the id sequence from 25 to 49 without gaps. A new view model needs an id that
     * is not used anywhere else in this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.nicknameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.pafGamePauseBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.paymentHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.phoneNumberCodeVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.phoneNumberVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.selfExclusionAccountLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.selfExclusionGamingFreezeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.selfExclusionSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.selfTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.sessionLimitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.setDepositLimitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      // The KreditzPresenter factory (id 40) is cached and set just before the
      // SourceOfFundsViewModel provider (id 39).
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<KreditzPresenter.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.sourceOfFundsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.sourceOfWealthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.termsConditionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.userDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.usernamePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.withdrawalAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.withdrawalPaymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.withdrawalProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.withdrawalRequirementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.withdrawalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * The rawtypes suppression covers the SwitchingProvider lines below that have no type
     * argument. The assigned field fixes their element type, and nothing checks it at compile
     * time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 50 to 61 are all wrapped in SingleCheck, so each factory here is created at most once
      // per component, apart from the lock-free race noted above.
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<GetAboutLimitsInteractor.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      // With the raw SwitchingProvider, whatever id 50 produces is assigned unchecked. A mismatch
      // shows up as ClassCastException where the value is used.
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<DevicesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      // The DocumentUploadInteractor factory (id 58) is set before the DocumentUploadViewModel
      // factory (id 57) on the next line.
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<DocumentUploadInteractor.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<DocumentUploadViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<PageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<RadarMessageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<RegistrationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
    }

    /**
     * The document-management source uses the dedicated document-upload HTTP client and its header
     * provider, not the mobile API request builder that the identification, inbox and limits APIs
     * use.
     */
    private KycDocumentManagementDataSourceImpl kycDocumentManagementDataSourceImpl() {
      // Three singleton values are read on every call. Only the two provider reads are cast. The
      // header provider is a method of the singleton component and is called directly.
      return new KycDocumentManagementDataSourceImpl((HttpClient) singletonCImpl.documentUploadHttpClientProvider.get(), singletonCImpl.documentUploadRequestHeaderProvider(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    private KycDocumentManagementRepositoryImpl kycDocumentManagementRepositoryImpl() {
      return new KycDocumentManagementRepositoryImpl(kycDocumentManagementDataSourceImpl());
    }

    /**
     * This builds a new repository and a new data source on every call, like all the helper
     * methods here.
     */
    private KycDocumentUploadRepositoryImpl kycDocumentUploadRepositoryImpl() {
      return new KycDocumentUploadRepositoryImpl(kycKycDocumentUploadDataSourceImpl());
    }

    /**
     * This uses the same HTTP client, header provider and coroutine contexts as
     * kycDocumentManagementDataSourceImpl, so both KYC paths send requests the same way.
     */
    private KycKycDocumentUploadDataSourceImpl kycKycDocumentUploadDataSourceImpl() {
      return new KycKycDocumentUploadDataSourceImpl((HttpClient) singletonCImpl.documentUploadHttpClientProvider.get(), singletonCImpl.documentUploadRequestHeaderProvider(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    /**
     * The getter order in the file does not reflect the dependency order. limitsInteractor calls
     * limitsRepositoryImpl, which calls this method.
     */
    private LimitsApiImpl limitsApiImpl() {
      return new LimitsApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    /**
     * Each call builds the full chain: interactor, then repository, then a new LimitsApiImpl. Two
     * callers therefore never share a repository instance.
     */
    private LimitsInteractor limitsInteractor() {
      return new LimitsInteractor(limitsRepositoryImpl());
    }

    private LimitsRepositoryImpl limitsRepositoryImpl() {
      return new LimitsRepositoryImpl(limitsApiImpl());
    }

  }
}
