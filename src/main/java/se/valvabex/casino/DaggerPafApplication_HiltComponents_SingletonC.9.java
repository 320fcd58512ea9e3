package se.valvabex.casino;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.valvabex.api.authentication.ApiLoginSerializersComponent;
import com.valvabex.api.authentication.ApiLoginSerializersComponent_ProvidesSerializersModules$authentication_releaseFactory;
import com.valvabex.api.cms.ApiCmsComponentSerializers;
import com.valvabex.api.cms.ApiCmsComponentSerializers_ProvidesSerializersModules$cms_releaseFactory;
import com.valvabex.api.core.ApiHttpClientModule;
import com.valvabex.api.core.ApiSerializerModule;
import com.valvabex.api.core.ApiSerializerModule_ProvidesDateTimeSerializerModulesFactory;
import com.valvabex.api.core.DocumentUploadHttpClientModule;
import com.valvabex.api.core.MobileApiRequestBuilder;
import com.valvabex.api.core.MobileApiRequestBuilderImpl;
import com.valvabex.api.core.MobileApiRequestHeaderProvider;
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider;
import com.valvabex.api.games.DataGamesSerializersModule;
import com.valvabex.api.games.DataGamesSerializersModule_ProvidesSerializersModulesFactory;
import com.valvabex.api.gaminghistory.ApiGamingHistorySerializersComponent;
import com.valvabex.api.gaminghistory.ApiGamingHistorySerializersComponent_ProvidesSerializersModulesFactory;
import com.valvabex.api.reminders.RemindersApiImpl;
import com.valvabex.api.session.SessionApiImpl;
import com.valvabex.core.analytics.AnalyticsTracker;
import com.valvabex.core.analytics.AnalyticsTrackerImpl;
import com.valvabex.core.config.AppLanguageStorage;
import com.valvabex.core.config.AppLanguageStorageImpl;
import com.valvabex.core.config.PafConfigEnvironment;
import com.valvabex.core.coroutines.CoreCoroutineModule;
import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.customersupport.CustomerSupportManagerImpl;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelperImpl;
import com.valvabex.core.featureconfig.remoteconfig.RemoteConfigManager;
import com.valvabex.core.logging.LoggerInitializer;
import com.valvabex.core.logging.LoggerInitializer_MembersInjector;
import com.valvabex.core.logging.PafLogManager;
import com.valvabex.core.navigation.PafNavGraphBuilder;
import com.valvabex.core.navigation.PafScreenTracker;
import com.valvabex.core.security.PafCryptoImpl;
import com.valvabex.core.session.SessionStorage;
import com.valvabex.core.storage.CoreSerializationModule;
import com.valvabex.core.storage.CoreSerializationModule_ProvidesCoreSerializersModules$storage_releaseFactory;
import com.valvabex.core.storage.CoreStorageModule$CoreStoreProviderModule;
import com.valvabex.data.cms.CmsRepository;
import com.valvabex.data.cms.CmsRepositoryImpl;
import com.valvabex.data.login.LoginRepositoryImpl;
import com.valvabex.data.login.UserAuthenticationStateHandler;
import com.valvabex.data.page.ApiCmsComponentSerializers_ProvidesSerializersModules$page_releaseFactory;
import com.valvabex.data.reminders.RemindersRepositoryImpl;
import com.valvabex.data.session.SessionRepositoryImpl;
import com.valvabex.data.wallet.CustomerSupportRepository;
import com.valvabex.data.wallet.CustomerSupportRepositoryImpl;
import com.valvabex.domain.reminders.RemindersInteractor;
import com.valvabex.domain.reminders.RemindersWorker_AssistedFactory;
import com.valvabex.feature.about.AboutModule;
import com.valvabex.feature.agreements.AgreementsModule;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewModule;
import com.valvabex.feature.game.GameModule;
import com.valvabex.feature.login.CoreLoginModule;
import com.valvabex.feature.login.CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory;
import com.valvabex.feature.login.CoreLoginNavGraphBuilder;
import com.valvabex.feature.page.PageModule;
import com.valvabex.feature.update.PafAppUpdateManager;
import com.valvabex.feature.update.PafAppUpdateManagerImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.cookies.CookiesStorage;

import java.util.Map;
import java.util.Set;
import kotlinx.serialization.modules.SerializersModule;
import se.valvabex.casino.feature.deposit.DepositModule;
import se.valvabex.casino.feature.devices.DevicesModule;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryModule;
import se.valvabex.casino.feature.home.HomeModule;
import se.valvabex.casino.feature.inbox.InboxModule;
import se.valvabex.casino.feature.launch.LaunchModule;
import se.valvabex.casino.feature.limits.LimitsModule;
import se.valvabex.casino.feature.limits.LimitsNavGraphBuilder;
import se.valvabex.casino.feature.login.LoginModule;
import se.valvabex.casino.feature.login.LoginNavGraphBuilder;
import se.valvabex.casino.feature.nickname.NicknameModule;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryModule;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryNavGraphBuilder;
import se.valvabex.casino.feature.profile.ProfileModule;
import se.valvabex.casino.feature.profile.ProfileNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.RemindersModule;
import se.valvabex.casino.feature.reminders.sheet.interval.ReminderIntervalSheetPresenter;
import se.valvabex.casino.feature.reminders.sheet.interval.RemindersIntervalNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.login.ReminderLoginSheetPresenter;
import se.valvabex.casino.feature.reminders.sheet.login.RemindersLoginNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.newgame.ReminderNewGameSheetPresenter;
import se.valvabex.casino.feature.reminders.sheet.newgame.RemindersNewGameNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.settings.ReminderSettingsPresenter;
import se.valvabex.casino.feature.reminders.sheet.settings.RemindersSettingsNavGraphBuilder;
import se.valvabex.casino.feature.search.SearchModule;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionModule;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionNavGraphBuilder;
import se.valvabex.casino.feature.selftest.SelfTestModule;
import se.valvabex.casino.feature.settings.SettingsModule;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsModule;
import se.valvabex.casino.feature.userdetails.UserDetailsModule;
import se.valvabex.casino.feature.withdrawal.WithdrawalModule;

public final class DaggerPafApplication_HiltComponents_SingletonC {

  /**
   * Bindings wrapped in DoubleCheck or SingleCheck live as long as this component instance.
   * Methods that call a constructor directly build a new object on every call.
   */
  public static final class SingletonCImpl extends PafApplication_HiltComponents.SingletonC {
    private Provider<AnalyticsTrackerImpl> analyticsTrackerImplProvider;

    private Provider<AppLanguageStorageImpl> appLanguageStorageImplProvider;

    private Provider<AnalyticsTracker> bindAnalyticsTrackerProvider;

    private Provider<FeatureTypeHelper> bindFeatureTypeHelperProvider;

    private Provider<CloudflareAccessHeaderProvider> bindPCloudflareAccessHeaderProvider;

    private Provider<PafScreenTracker> bindPafSeCasinoScreenTrackerProvider;

    private Provider<CmsRepositoryImpl> cmsRepositoryImplProvider;

    private Provider<CustomerSupportManagerImpl> customerSupportManagerImplProvider;

    private Provider<CustomerSupportRepositoryImpl> customerSupportRepositoryImplProvider;

    private Provider<HttpClient> documentUploadHttpClientProvider;

    private Provider<FeatureTypeHelperImpl> featureTypeHelperImplProvider;

    private Provider<MobileApiRequestBuilderImpl> mobileApiRequestBuilderImplProvider;

    private Provider<PafAppUpdateManagerImpl> pafAppUpdateManagerImplProvider;

    private Provider<PafSeCasinoCloudflareAccessHeaderProvider> pafSeCasinoCloudflareAccessHeaderProvider;

    private Provider<PafSeCasinoScreenResolver> pafSeCasinoScreenResolverProvider;

    private Provider<PafSeCasinoScreenTracker> pafSeCasinoScreenTrackerProvider;

    private Provider<PafSeCasinoServerEnvironment> pafSeCasinoServerEnvironmentProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<PafAppUpdateManager> providePafAppUpdateManagerProvider;

    private Provider<PafConfigEnvironment> providePafConfigEnvironmentProvider;

    private Provider<PafLogManager> providePafLogManager$logging_releaseProvider;

    private Provider<RemindersInteractor> provideRemindersInteractorProvider;

    private Provider<UserAuthenticationStateHandler> provideUserAuthenticationStateHandlerProvider;

    private Provider<AppLanguageStorage> providesAppLanguageStorage$config_releaseProvider;

    private Provider<CmsRepository> providesCmsRepository$cms_releaseProvider;

    private Provider<PafCoroutineContexts> providesCoroutineScopesProvider;

    private Provider<CustomerSupportRepository> providesCustomerSupportRepository$customer_support_releaseProvider;

    private Provider<CookiesStorage> providesDocumentUploadCookieStorageProvider;

    private Provider<MobileApiRequestBuilder> providesPafRequestBuilder$core_releaseProvider;

    private Provider<RemindersWorker_AssistedFactory> remindersWorker_AssistedFactoryProvider;

    private Provider<SessionStorage> sessionProvider;

    /**
     * This is passed to every SwitchingProvider so each one can reach the component's other
     * providers when it builds its binding.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final CoreSerializationModule coreSerializationModule;

    private final ApiCmsComponentSerializers apiCmsComponentSerializers;

    /**
     * Two classes share the simple name ApiCmsComponentSerializers. This one, from the page
     * package, is fully qualified and feeds the page serializers in setOfSerializersModule.
     */
    private final com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializers2;

    private final ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponent;

    private final ApiLoginSerializersComponent apiLoginSerializersComponent;

    private final ApiSerializerModule apiSerializerModule;

    private final DataGamesSerializersModule dataGamesSerializersModule;

    private final CoreLoginModule coreLoginModule;

    // Second batch of singleton provider wiring; each SwitchingProvider id selects the binding it builds.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(AboutModule aboutModuleParam, AgreementsModule agreementsModuleParam,
        ApiCmsComponentSerializers apiCmsComponentSerializersParam,
        com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializers2Param,
        ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponentParam,
        ApiHttpClientModule apiHttpClientModuleParam,
        ApiLoginSerializersComponent apiLoginSerializersComponentParam,
        ApiSerializerModule apiSerializerModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CoreCoroutineModule coreCoroutineModuleParam, CoreLoginModule coreLoginModuleParam,
        CoreSerializationModule coreSerializationModuleParam,
        CoreStorageModule$CoreStoreProviderModule coreStoreProviderModuleParam,
        DataGamesSerializersModule dataGamesSerializersModuleParam,
        DepositModule depositModuleParam, DevicesModule devicesModuleParam,
        DocumentUploadHttpClientModule documentUploadHttpClientModuleParam,
        GameModule gameModuleParam, GamingHistoryModule gamingHistoryModuleParam,
        GamingOverviewModule gamingOverviewModuleParam, HomeModule homeModuleParam,
        InboxModule inboxModuleParam, LaunchModule launchModuleParam,
        LimitsModule limitsModuleParam, LoginModule loginModuleParam,
        NicknameModule nicknameModuleParam, PafSeCasinoAppModule$Providers providersParam,
        PageModule pageModuleParam, PaymentHistoryModule paymentHistoryModuleParam,
        ProfileModule profileModuleParam, RemindersModule remindersModuleParam,
        SearchModule searchModuleParam, SelfExclusionModule selfExclusionModuleParam,
        SelfTestModule selfTestModuleParam, SettingsModule settingsModuleParam,
        SourceOfFundsModule sourceOfFundsModuleParam, UserDetailsModule userDetailsModuleParam,
        WithdrawalModule withdrawalModuleParam) {
      // The raw field keeps the unwrapped SwitchingProvider, while the bind field wraps it in
      // DoubleCheck. Only the wrapper caches one thread-safe, lazily built instance, so injections
      // of the interface must go through the bind field to share it.
      bindPCloudflareAccessHeaderProvider = DoubleCheck.provider((Provider) (pafSeCasinoCloudflareAccessHeaderProvider = new SwitchingProvider<PafSeCasinoCloudflareAccessHeaderProvider>(singletonCImpl, 19)));
      providesPafRequestBuilder$core_releaseProvider = DoubleCheck.provider((Provider) (mobileApiRequestBuilderImplProvider = new SwitchingProvider<MobileApiRequestBuilderImpl>(singletonCImpl, 7)));
      // SingleCheck caches the first result but takes no lock. Two threads calling get() at the
      // same time on first use can each build a factory, and only one of them is kept.
      remindersWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RemindersWorker_AssistedFactory>(singletonCImpl, 5));
      providesAppLanguageStorage$config_releaseProvider = DoubleCheck.provider((Provider) (appLanguageStorageImplProvider = new SwitchingProvider<AppLanguageStorageImpl>(singletonCImpl, 20)));
      // This binding is also SingleCheck rather than DoubleCheck, so concurrent first calls may
      // construct more than one repository before one is cached.
      providesCustomerSupportRepository$customer_support_releaseProvider = SingleCheck.provider((Provider) (customerSupportRepositoryImplProvider = new SwitchingProvider<CustomerSupportRepositoryImpl>(singletonCImpl, 22)));
      provideUserAuthenticationStateHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UserAuthenticationStateHandler>(singletonCImpl, 23));
      bindFeatureTypeHelperProvider = DoubleCheck.provider((Provider) (featureTypeHelperImplProvider = new SwitchingProvider<FeatureTypeHelperImpl>(singletonCImpl, 24)));
      // The implementation type itself is injected here, with no interface field, and the
      // application receives this shared instance.
      customerSupportManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<CustomerSupportManagerImpl>(singletonCImpl, 21));
      pafSeCasinoScreenResolverProvider = DoubleCheck.provider(new SwitchingProvider<PafSeCasinoScreenResolver>(singletonCImpl, 25));
      bindAnalyticsTrackerProvider = DoubleCheck.provider((Provider) (analyticsTrackerImplProvider = new SwitchingProvider<AnalyticsTrackerImpl>(singletonCImpl, 27)));
      bindPafSeCasinoScreenTrackerProvider = DoubleCheck.provider((Provider) (pafSeCasinoScreenTrackerProvider = new SwitchingProvider<PafSeCasinoScreenTracker>(singletonCImpl, 26)));
      provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonCImpl, 29));
      providePafAppUpdateManagerProvider = DoubleCheck.provider((Provider) (pafAppUpdateManagerImplProvider = new SwitchingProvider<PafAppUpdateManagerImpl>(singletonCImpl, 28)));
      provideRemindersInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RemindersInteractor>(singletonCImpl, 30));
      providesCmsRepository$cms_releaseProvider = DoubleCheck.provider((Provider) (cmsRepositoryImplProvider = new SwitchingProvider<CmsRepositoryImpl>(singletonCImpl, 31)));
      // Providers are lazy, so the order of these assignments does not decide construction order.
      // Every field only has to be assigned before the first get() that reaches it.
      providesDocumentUploadCookieStorageProvider = DoubleCheck.provider(new SwitchingProvider<CookiesStorage>(singletonCImpl, 33));
    }

    /**
     * This takes the same full module list as initialize2 but assigns only the document upload
     * HTTP client provider.
     */
    private void initialize3(AboutModule aboutModuleParam, AgreementsModule agreementsModuleParam,
        ApiCmsComponentSerializers apiCmsComponentSerializersParam,
        com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializers2Param,
        ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponentParam,
        ApiHttpClientModule apiHttpClientModuleParam,
        ApiLoginSerializersComponent apiLoginSerializersComponentParam,
        ApiSerializerModule apiSerializerModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CoreCoroutineModule coreCoroutineModuleParam, CoreLoginModule coreLoginModuleParam,
        CoreSerializationModule coreSerializationModuleParam,
        CoreStorageModule$CoreStoreProviderModule coreStoreProviderModuleParam,
        DataGamesSerializersModule dataGamesSerializersModuleParam,
        DepositModule depositModuleParam, DevicesModule devicesModuleParam,
        DocumentUploadHttpClientModule documentUploadHttpClientModuleParam,
        GameModule gameModuleParam, GamingHistoryModule gamingHistoryModuleParam,
        GamingOverviewModule gamingOverviewModuleParam, HomeModule homeModuleParam,
        InboxModule inboxModuleParam, LaunchModule launchModuleParam,
        LimitsModule limitsModuleParam, LoginModule loginModuleParam,
        NicknameModule nicknameModuleParam, PafSeCasinoAppModule$Providers providersParam,
        PageModule pageModuleParam, PaymentHistoryModule paymentHistoryModuleParam,
        ProfileModule profileModuleParam, RemindersModule remindersModuleParam,
        SearchModule searchModuleParam, SelfExclusionModule selfExclusionModuleParam,
        SelfTestModule selfTestModuleParam, SettingsModule settingsModuleParam,
        SourceOfFundsModule sourceOfFundsModuleParam, UserDetailsModule userDetailsModuleParam,
        WithdrawalModule withdrawalModuleParam) {
      // This runs in a separate method from the cookie storage provider, which is harmless because
      // neither provider builds anything until get() is called.
      documentUploadHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 32));
    }

    /**
     * This fills fields on an instance created elsewhere and returns that same instance. Both
     * providers must be assigned before this runs.
     */
    private LoggerInitializer injectLoggerInitializer(LoggerInitializer instance) {
      LoggerInitializer_MembersInjector.injectConfigEnvironment(instance, providePafConfigEnvironmentProvider.get());
      LoggerInitializer_MembersInjector.injectLogManager(instance, providePafLogManager$logging_releaseProvider.get());
      return instance;
    }

    /**
     * The worker factory comes from hiltWorkerFactory() and is not cached in any field here.
     * Language storage and the customer support manager come from DoubleCheck providers, so these
     * are the app-wide shared instances.
     */
    private PafApplication injectPafApplication2(PafApplication instance) {
      PafApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      PafApplication_MembersInjector.injectLanguageStorage(instance, providesAppLanguageStorage$config_releaseProvider.get());
      PafApplication_MembersInjector.injectCustomerSupportManager(instance, customerSupportManagerImplProvider.get());
      return instance;
    }

    /**
     * This is not scoped, so each call creates a new builder around the shared server environment.
     */
    private LimitsNavGraphBuilder limitsNavGraphBuilder() {
      return new LimitsNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private LoginNavGraphBuilder loginNavGraphBuilder() {
      return new LoginNavGraphBuilder(agreementsRepositoryImpl());
    }

    /**
     * Each call builds a new repository and a new authentication API, while the session,
     * environment, config and coroutine contexts come from providers.
     */
    private LoginRepositoryImpl loginRepositoryImpl() {
      return new LoginRepositoryImpl(authenticationApiImpl(), sessionProvider.get(), pafSeCasinoServerEnvironmentProvider.get(), providePafConfigEnvironmentProvider.get(), providesCoroutineScopesProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key must equal the worker's fully qualified class name. That is the string the worker
      // factory looks up, so moving or renaming RemindersWorker without updating this key leaves
      // the worker with no factory.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.valvabex.domain.reminders.RemindersWorker", (Provider) remindersWorker_AssistedFactoryProvider);
    }

    /**
     * A new header provider is built per call. Only the Cloudflare access header provider inside
     * it is a shared instance, through its DoubleCheck wrapper.
     */
    private MobileApiRequestHeaderProvider mobileApiRequestHeaderProvider() {
      return new MobileApiRequestHeaderProvider(providePafConfigEnvironmentProvider.get(), browserTraceIdProviderImpl(), bindPCloudflareAccessHeaderProvider.get());
    }

    /**
     * Each call constructs a new PafCryptoImpl around the result of aesCipherProvider().
     */
    private PafCryptoImpl pafCryptoImpl() {
      return new PafCryptoImpl(aesCipherProvider());
    }

    private PaymentHistoryNavGraphBuilder paymentHistoryNavGraphBuilder() {
      return new PaymentHistoryNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private ProfileNavGraphBuilder profileNavGraphBuilder() {
      // This builder gets its own LoginRepositoryImpl, not one shared with other callers of
      // loginRepositoryImpl().
      return new ProfileNavGraphBuilder(loginRepositoryImpl(), pafSeCasinoServerEnvironmentProvider.get());
    }

    /**
     * The module contributes a set rather than a single builder, so the login graph builder joins
     * the other nav graph builders as set elements. A new CoreLoginNavGraphBuilder is created on
     * each call.
     */
    private Set<PafNavGraphBuilder> provideCoreLoginNavGraphBuilder$login_release() {
      return CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory.provideCoreLoginNavGraphBuilder$login_release(coreLoginModule, new CoreLoginNavGraphBuilder());
    }

    /**
     * Each presenter gets its own SessionRepositoryImpl and SessionApiImpl. Only the request
     * builder underneath is a shared DoubleCheck instance.
     */
    private ReminderIntervalSheetPresenter reminderIntervalSheetPresenter() {
      return new ReminderIntervalSheetPresenter(sessionRepositoryImpl());
    }

    private ReminderLoginSheetPresenter reminderLoginSheetPresenter() {
      return new ReminderLoginSheetPresenter(pafSeCasinoServerEnvironmentProvider.get());
    }

    private ReminderNewGameSheetPresenter reminderNewGameSheetPresenter() {
      return new ReminderNewGameSheetPresenter(sessionRepositoryImpl());
    }

    private ReminderSettingsPresenter reminderSettingsPresenter() {
      // The reminders interactor is DoubleCheck, so this presenter shares it with every other
      // injection of RemindersInteractor.
      return new ReminderSettingsPresenter(provideRemindersInteractorProvider.get());
    }

    private RemindersApiImpl remindersApiImpl() {
      return new RemindersApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
    }

    private RemindersIntervalNavGraphBuilder remindersIntervalNavGraphBuilder() {
      return new RemindersIntervalNavGraphBuilder(reminderIntervalSheetPresenter());
    }

    private RemindersLoginNavGraphBuilder remindersLoginNavGraphBuilder() {
      return new RemindersLoginNavGraphBuilder(reminderLoginSheetPresenter());
    }

    private RemindersNewGameNavGraphBuilder remindersNewGameNavGraphBuilder() {
      return new RemindersNewGameNavGraphBuilder(reminderNewGameSheetPresenter());
    }

    private RemindersRepositoryImpl remindersRepositoryImpl() {
      // A new API object is built per repository, and each one wraps the shared request builder.
      return new RemindersRepositoryImpl(remindersApiImpl());
    }

    private RemindersSettingsNavGraphBuilder remindersSettingsNavGraphBuilder() {
      // The settings builder combines a newly built presenter with the shared server environment.
      return new RemindersSettingsNavGraphBuilder(reminderSettingsPresenter(), pafSeCasinoServerEnvironmentProvider.get());
    }

    private RemoteConfigManager remoteConfigManager() {
      return new RemoteConfigManager(providePafConfigEnvironmentProvider.get());
    }

    private SelfExclusionNavGraphBuilder selfExclusionNavGraphBuilder() {
      return new SelfExclusionNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private SessionApiImpl sessionApiImpl() {
      return new SessionApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
    }

    private SessionRepositoryImpl sessionRepositoryImpl() {
      return new SessionRepositoryImpl(sessionApiImpl());
    }

    /**
     * The expected size of 7 matches the seven addAll calls and only sizes the builder. Each call
     * adds a whole set, so the result can hold more or fewer than 7 modules.
     */
    private Set<SerializersModule> setOfSerializersModule() {
      // ImmutableSet keeps the first occurrence of equal modules and iterates in insertion order,
      // so the order of these calls fixes the iteration order.
      return ImmutableSet.<SerializersModule>builderWithExpectedSize(7)
          .addAll(ApiCmsComponentSerializers_ProvidesSerializersModules$cms_releaseFactory.providesSerializersModules$cms_release(apiCmsComponentSerializers))
          .addAll(ApiCmsComponentSerializers_ProvidesSerializersModules$page_releaseFactory.providesSerializersModules$page_release(apiCmsComponentSerializers2))
          .addAll(ApiGamingHistorySerializersComponent_ProvidesSerializersModulesFactory.providesSerializersModules(apiGamingHistorySerializersComponent))
          .addAll(ApiLoginSerializersComponent_ProvidesSerializersModules$authentication_releaseFactory.providesSerializersModules$authentication_release(apiLoginSerializersComponent))
          .addAll(ApiSerializerModule_ProvidesDateTimeSerializerModulesFactory.providesDateTimeSerializerModules(apiSerializerModule))
          .addAll(CoreSerializationModule_ProvidesCoreSerializersModules$storage_releaseFactory.providesCoreSerializersModules$storage_release(coreSerializationModule))
          .addAll(DataGamesSerializersModule_ProvidesSerializersModulesFactory.providesSerializersModules(dataGamesSerializersModule))
          .build();
    }
  }
}
