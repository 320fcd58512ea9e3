package se.valvabex.casino;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.valvabex.api.device.DeviceApiImpl;
import com.valvabex.api.games.BingoGameModelTransformer;
import com.valvabex.api.games.GameModelTransformer;
import com.valvabex.api.games.GamesDataSourceImpl;
import com.valvabex.api.games.GamesRepositoryImpl;
import com.valvabex.api.games.datasource.BingoGameListPaginationSource;
import com.valvabex.api.games.datasource.GameListPaginationSource;
import com.valvabex.api.gaminghistory.GamingHistoryApiImpl;
import com.valvabex.api.gamingoverview.GamingOverviewApiImpl;
import com.valvabex.api.history.HistoryApiImpl;
import com.valvabex.core.navigation.AuthNavigationViewModel;
import com.valvabex.data.betting.BettingDataSourceImpl;
import com.valvabex.data.betting.BettingRepositoryImpl;
import com.valvabex.data.device.DeviceRepositoryImpl;
import com.valvabex.data.gaminghistory.GamingHistoryPagingSourceFactory;
import com.valvabex.data.gaminghistory.GamingHistoryRepositoryImpl;
import com.valvabex.data.gamingoverview.GamingOverviewRepositoryImpl;
import com.valvabex.data.history.HistoryRepositoryImpl;
import com.valvabex.data.history.TransactionHistoryPaginationSourceFactory;
import com.valvabex.data.transaction.DepositRepositoryImpl;
import com.valvabex.domain.agreements.AgreementsInteractor;
import com.valvabex.domain.game.GameLaunchInteractor;
import com.valvabex.domain.gamingoverview.GamingOverviewUseCase;
import com.valvabex.domain.history.FinancialSummaryInteractor;
import com.valvabex.domain.limits.DepositLimitsInteractor;
import com.valvabex.domain.limits.GetAboutLimitsInteractor;
import com.valvabex.domain.limits.GetDepositLimitsHistoryInteractor;
import com.valvabex.domain.login.BankidInteractor;
import com.valvabex.domain.login.BiometricInteractor;
import com.valvabex.domain.page.blocks.BlockHandlerRegistry;
import com.valvabex.domain.page.blocks.handlers.BasicHeroBlockHandler;
import com.valvabex.domain.page.blocks.handlers.BettingClientBlockHandler;
import com.valvabex.domain.page.blocks.handlers.BillBoardGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.GameplayGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.GridGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.HighlightGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.PageLinksBlockHandler;
import com.valvabex.domain.page.blocks.handlers.RichTextBlockHandler;
import com.valvabex.domain.search.GameSearchInteractor;
import com.valvabex.domain.sourceoffunds.DocumentUploadInteractor;
import com.valvabex.domain.transaction.deposit.DepositTransactionStatusInteractor;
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
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
import se.valvabex.casino.feature.limits.about.AboutLimitsViewModel;
import se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel;
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel;
import se.valvabex.casino.feature.limits.loss.LossLimitsViewModel;
import se.valvabex.casino.feature.limits.session.SessionLimitsViewModel;
import se.valvabex.casino.feature.login.AppUpdateInteractor;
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
 * Entry point for the application-wide Hilt component graph. The constructor is private, so
 * instances are obtained only through builder().
 */
public final class DaggerPafApplication_HiltComponents_SingletonC {
  private DaggerPafApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    // The int argument is ignored; it only selects the public Builder constructor, which forwards
    // to the private one.
    return new Builder(0);
  }

  /**
   * Builds the component tied to a single View inside a fragment. It carries the parent component
   * chain (singleton, retained activity, activity, fragment) so the child can reach their
   * bindings.
   */
  public static final class ViewWithFragmentCBuilder implements PafApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int marker) {
      // The trailing int is ignored; it only distinguishes this public constructor from the
      // private one it forwards to.
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here, when it is set, rather than later during build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ViewWithFragmentC build() {
      // build() fails if view() was never called, so a ViewWithFragmentC is never created without
      // its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  public static final class ViewWithFragmentCImpl extends PafApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int marker) {
      // The trailing int is ignored; this public constructor just forwards to the private one.
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component that supplies ViewModels and their dependencies for a single SavedStateHandle and
   * ViewModelLifecycle. Provider fields are not final because they are filled in after
   * construction begins, not at declaration.
   */
  public static final class ViewModelCImpl extends PafApplication_HiltComponents.ViewModelC {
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
     * The numeric suffixes on the factoryProvider fields do not follow type or declaration order;
     * for example, factoryProvider10 holds DevicesViewModel.Factory and factoryProvider2 holds
     * BingoGameListPaginationSource.Factory. Match fields by their declared type, not by their
     * number.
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

    private Provider<AboutLimitsViewModel.Factory> factoryProvider5;

    private Provider<AccessRequirementsViewModel.Factory> factoryProvider6;

    private Provider<BiometricInteractor.Factory> factoryProvider7;

    private Provider<BiometricDialogEnrollViewModel.Factory> factoryProvider8;

    private Provider<BiometricViewModel.Factory> factoryProvider9;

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

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam, int marker) {
      // The trailing int is ignored; this public constructor forwards to the private one, which
      // runs the initialize steps.
      this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Every Provider field above starts out null. Helpers such as gamesRepositoryImpl(),
      // gamingHistoryRepositoryImpl() and historyRepositoryImpl() call get() on them, so none of
      // those helpers may run before all three initialize steps have completed. Keep these three
      // calls last in the constructor, after singletonCImpl and activityRetainedCImpl are
      // assigned.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Like the other helpers in this class, this returns a new instance on every call and caches
     * nothing.
     */
    private AgreementsInteractor agreementsInteractor() {
      return new AgreementsInteractor(singletonCImpl.agreementsRepositoryImpl());
    }

    private BankidInteractor bankidInteractor() {
      return new BankidInteractor(singletonCImpl.loginRepositoryImpl());
    }

    /**
     * Each call builds a new registry and new handlers. The grid, billboard, gameplay and
     * highlight handlers each receive their own GamesRepositoryImpl rather than a shared one. The
     * arguments are positional and must stay in the order the BlockHandlerRegistry constructor
     * declares. RichTextBlockHandler and PageLinksBlockHandler are built with no dependencies.
     */
    private BlockHandlerRegistry blockHandlerRegistry() {
      return new BlockHandlerRegistry(gridGameListBlockHandler(), billBoardGameListBlockHandler(), numberedGameListBlockHandler(), posterGameListBlockHandler(), mosaicGameListBlockHandler(), gameplayGameListBlockHandler(), highlightGameListBlockHandler(), multiplayerBingoGameListBlockHandler(), basicHeroBlockHandler(), bettingClientBlockHandler(), new RichTextBlockHandler(), new PageLinksBlockHandler());
    }

    private GridGameListBlockHandler gridGameListBlockHandler() {
      return new GridGameListBlockHandler(gamesRepositoryImpl());
    }

    /**
     * Builds a fresh repository and data source on every call, but the two pagination factories
     * come from the Provider fields. Their get() results depend on those providers, not on this
     * method.
     */
    private GamesRepositoryImpl gamesRepositoryImpl() {
      return new GamesRepositoryImpl(gamesDataSourceImpl(), factoryProvider.get(), factoryProvider2.get(), gameModelTransformer());
    }

    private GamesDataSourceImpl gamesDataSourceImpl() {
      // All API and data-source helpers in this component draw their request builder from the same
      // singleton provider.
      return new GamesDataSourceImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private GameModelTransformer gameModelTransformer() {
      // Argument order here is the URL transformer first and then the image request builder.
      // basicHeroBlockHandler() passes the same two in the opposite order, so keep each call
      // matching its own constructor.
      return new GameModelTransformer(singletonCImpl.cloudflareImageUrlTransformerImpl(), singletonCImpl.coilImageRequestBuilderImpl());
    }

    private BingoGameModelTransformer bingoGameModelTransformer() {
      return new BingoGameModelTransformer(singletonCImpl.cloudflareImageUrlTransformerImpl(), singletonCImpl.coilImageRequestBuilderImpl());
    }

    private BillBoardGameListBlockHandler billBoardGameListBlockHandler() {
      return new BillBoardGameListBlockHandler(gamesRepositoryImpl());
    }

    private GameplayGameListBlockHandler gameplayGameListBlockHandler() {
      return new GameplayGameListBlockHandler(gamesRepositoryImpl());
    }

    private HighlightGameListBlockHandler highlightGameListBlockHandler() {
      return new HighlightGameListBlockHandler(gamesRepositoryImpl());
    }

    private BasicHeroBlockHandler basicHeroBlockHandler() {
      // The image request builder comes first here, which is the reverse of the order used by the
      // game model transformers.
      return new BasicHeroBlockHandler(singletonCImpl.coilImageRequestBuilderImpl(), singletonCImpl.cloudflareImageUrlTransformerImpl());
    }

    private BettingClientBlockHandler bettingClientBlockHandler() {
      // The access header provider comes from the singleton component, so betting and deposit code
      // read from the same provider.
      return new BettingClientBlockHandler(bettingRepositoryImpl(), singletonCImpl.bindPCloudflareAccessHeaderProvider.get());
    }

    private BettingRepositoryImpl bettingRepositoryImpl() {
      return new BettingRepositoryImpl(bettingDataSourceImpl());
    }

    private BettingDataSourceImpl bettingDataSourceImpl() {
      return new BettingDataSourceImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private GameSearchInteractor gameSearchInteractor() {
      return new GameSearchInteractor(gamesRepositoryImpl());
    }

    private GameLaunchInteractor gameLaunchInteractor() {
      return new GameLaunchInteractor(gamesRepositoryImpl());
    }

    private DeviceRepositoryImpl deviceRepositoryImpl() {
      // Combines a fresh DeviceApiImpl with the session from the singleton component's
      // sessionProvider.
      return new DeviceRepositoryImpl(deviceApiImpl(), singletonCImpl.sessionProvider.get());
    }

    private DeviceApiImpl deviceApiImpl() {
      return new DeviceApiImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private DepositRepositoryImpl depositRepositoryImpl() {
      // Wraps a transaction API together with the singleton access header provider. Each call
      // builds a new repository.
      return new DepositRepositoryImpl(transactionApiImpl(), singletonCImpl.bindPCloudflareAccessHeaderProvider.get());
    }

    private DepositTransactionStatusInteractor depositTransactionStatusInteractor() {
      return new DepositTransactionStatusInteractor(depositRepositoryImpl());
    }

    private GetDepositLimitsHistoryInteractor getDepositLimitsHistoryInteractor() {
      return new GetDepositLimitsHistoryInteractor(limitsRepositoryImpl());
    }

    private DepositLimitsInteractor depositLimitsInteractor() {
      return new DepositLimitsInteractor(limitsRepositoryImpl());
    }

    private GamingHistoryRepositoryImpl gamingHistoryRepositoryImpl() {
      // Reads gamingHistoryPagingSourceFactoryProvider, which must already be assigned when this
      // runs.
      return new GamingHistoryRepositoryImpl(gamingHistoryPagingSourceFactoryProvider.get());
    }

    private GamingOverviewUseCase gamingOverviewUseCase() {
      // The use case combines the gaming overview repository with the wallet repository, and both
      // are rebuilt on each call.
      return new GamingOverviewUseCase(gamingOverviewRepositoryImpl(), walletRepositoryImpl());
    }

    private GamingOverviewRepositoryImpl gamingOverviewRepositoryImpl() {
      return new GamingOverviewRepositoryImpl(gamingOverviewApiImpl());
    }

    private GamingOverviewApiImpl gamingOverviewApiImpl() {
      return new GamingOverviewApiImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private GamingHistoryApiImpl gamingHistoryApiImpl() {
      return new GamingHistoryApiImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private HistoryApiImpl historyApiImpl() {
      return new HistoryApiImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private HistoryRepositoryImpl historyRepositoryImpl() {
      // Reads transactionHistoryPaginationSourceFactoryProvider, which must already be assigned.
      // The history API instance is created fresh on each call.
      return new HistoryRepositoryImpl(transactionHistoryPaginationSourceFactoryProvider.get(), historyApiImpl());
    }

    private FinancialSummaryInteractor financialSummaryInteractor() {
      return new FinancialSummaryInteractor(historyRepositoryImpl());
    }

    private AppUpdateInteractor appUpdateInteractor() {
      // Delegates app-update checks to the manager exposed by the singleton component's
      // providePafAppUpdateManagerProvider.
      return new AppUpdateInteractor(singletonCImpl.providePafAppUpdateManagerProvider.get());
    }
  }
}
