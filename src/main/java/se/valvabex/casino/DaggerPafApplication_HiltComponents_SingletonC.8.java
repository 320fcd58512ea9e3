package se.valvabex.casino;

import androidx.datastore.core.DataStore;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.valvabex.api.authentication.ApiLoginSerializersComponent;
import com.valvabex.api.cms.ApiCmsComponentSerializers;
import com.valvabex.api.cms.CmsApiImpl;
import com.valvabex.api.core.ApiHttpClientModule;
import com.valvabex.api.core.ApiSerializerModule;
import com.valvabex.api.core.BrowserTraceIdProviderImpl;
import com.valvabex.api.core.CoilImageRequestBuilderImpl;
import com.valvabex.api.core.DocumentUploadHttpClientModule;
import com.valvabex.api.core.DocumentUploadRequestHeaderProvider;
import com.valvabex.api.core.MobileApiRequestBuilder;
import com.valvabex.api.core.PafServerEnvironment;
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider;
import com.valvabex.api.core.cloudflare.CloudflareImageUrlTransformerImpl;
import com.valvabex.api.customer.support.CustomerSupportApiImpl;
import com.valvabex.api.games.DataGamesSerializersModule;
import com.valvabex.api.gaminghistory.ApiGamingHistorySerializersComponent;
import com.valvabex.core.config.AnalyticsConfigParams;
import com.valvabex.core.config.PafConfigEnvironment;
import com.valvabex.core.coroutines.CoreCoroutineModule;
import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.logging.PafLogManager;
import com.valvabex.core.logging.PafLogManagerImpl;
import com.valvabex.core.navigation.PafNavGraphBuilder;
import com.valvabex.core.scheduler.event.EventDispatcher;
import com.valvabex.core.scheduler.event.EventDispatcherImpl;
import com.valvabex.core.scheduler.work.PafWorkManager;
import com.valvabex.core.scheduler.work.PafWorkManagerImpl;
import com.valvabex.core.security.PafKeyProvider;
import com.valvabex.core.security.SecurityEncryptionKeyEnvironment;
import com.valvabex.core.session.PersistedSessionStorage;
import com.valvabex.core.session.SessionStorage;
import com.valvabex.core.storage.CoreSerializationModule;
import com.valvabex.core.storage.CoreStorageModule$CoreStoreProviderModule;
import com.valvabex.core.storage.PafAppSettings;
import com.valvabex.core.storage.PafSettingsStorage;
import com.valvabex.core.storage.PafSettingsStorageImpl;
import com.valvabex.core.storage.session.PafSessionData;
import com.valvabex.core.storage.session.PafSessionDataStorage;
import com.valvabex.core.storage.session.PafSessionDataStorageImpl;
import com.valvabex.feature.about.AboutModule;
import com.valvabex.feature.about.AboutModule_BindWithdrawalNavGraphs$about_releaseFactory;
import com.valvabex.feature.about.AboutNavGraphBuilder;
import com.valvabex.feature.agreements.AgreementsModule;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewModule;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewNavGraphBuilder;
import com.valvabex.feature.game.GameModule;
import com.valvabex.feature.game.GameNavGraphBuilder;
import com.valvabex.feature.login.CoreLoginModule;
import com.valvabex.feature.page.PageModule;
import com.valvabex.feature.page.PageModule_BindPageNavGraphBuilder$page_releaseFactory;
import com.valvabex.feature.page.PageNavGraphBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.cookies.CookiesStorage;
import java.util.Set;

import kotlinx.serialization.json.Json;
import se.valvabex.casino.feature.deposit.DepositModule;
import se.valvabex.casino.feature.devices.DevicesModule;
import se.valvabex.casino.feature.devices.DevicesModule_BindSettingsNavGraphBuilder$devices_releaseFactory;
import se.valvabex.casino.feature.devices.DevicesNavGraphBuilder;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryModule;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryNavGraphBuilder;
import se.valvabex.casino.feature.home.HomeModule;
import se.valvabex.casino.feature.home.HomeModule_BindLoginNavigatorGraph$home_releaseFactory;
import se.valvabex.casino.feature.home.HomeNavGraphBuilder;
import se.valvabex.casino.feature.inbox.InboxModule;
import se.valvabex.casino.feature.inbox.InboxNavGraphBuilder;
import se.valvabex.casino.feature.launch.LaunchModule;
import se.valvabex.casino.feature.launch.LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory;
import se.valvabex.casino.feature.launch.LaunchNavGraphBuilder;
import se.valvabex.casino.feature.limits.LimitsModule;
import se.valvabex.casino.feature.limits.LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory;
import se.valvabex.casino.feature.login.LoginModule;
import se.valvabex.casino.feature.login.LoginModule_BindLoginNavigatorGraph$login_releaseFactory;
import se.valvabex.casino.feature.nickname.NicknameModule;
import se.valvabex.casino.feature.nickname.NicknameModule_BindNicknameNavGraphBuilder$nickname_releaseFactory;
import se.valvabex.casino.feature.nickname.NicknameNavGraphBuilder;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryModule;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryModule_BindPaymentHistoryNavGraphs$payment_history_releaseFactory;
import se.valvabex.casino.feature.profile.ProfileModule;
import se.valvabex.casino.feature.profile.ProfileModule_BindProfileNavGraphBuilder$profile_releaseFactory;
import se.valvabex.casino.feature.reminders.sheet.RemindersModule;
import se.valvabex.casino.feature.reminders.sheet.RemindersModule_BindReminderNavGraphSet$reminders_releaseFactory;
import se.valvabex.casino.feature.search.SearchModule;
import se.valvabex.casino.feature.search.SearchModule_BindSearchNavGraphBuilder$search_releaseFactory;
import se.valvabex.casino.feature.search.SearchNavGraphBuilder;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionModule;
import se.valvabex.casino.feature.selftest.SelfTestModule;
import se.valvabex.casino.feature.selftest.SelfTestModule_BindSelfTestNavGraphs$self_risk_assessment_releaseFactory;
import se.valvabex.casino.feature.selftest.SelfTestNavGraphBuilder;
import se.valvabex.casino.feature.settings.SettingsModule;
import se.valvabex.casino.feature.settings.SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsModule;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsModule_BindSourceOfFundsNavGraphBuilder$source_of_funds_releaseFactory;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsNavGraphBuilder;
import se.valvabex.casino.feature.userdetails.UserDetailsModule;
import se.valvabex.casino.feature.userdetails.UserDetailsModule_BindUserDetailsNavGraphBuilder$userdetails_releaseFactory;
import se.valvabex.casino.feature.withdrawal.WithdrawalModule;
import se.valvabex.casino.feature.withdrawal.WithdrawalModule_BindWithdrawalNavGraphs$withdrawal_releaseFactory;
import se.valvabex.casino.feature.withdrawal.WithdrawalNavGraphBuilder;

/**
 * The raw Provider casts in initialize need the unchecked and rawtypes suppressions. Names ending
 * in a module suffix such as $launch_release are Kotlin internal members reached from Java, which
 * the Kotlin suppressions cover.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPafApplication_HiltComponents_SingletonC {

  // Application-wide component. Each Provider field below is assigned once, in initialize, and
  // stays null until then, so no get() may run before initialize returns. Module instances are
  // final and are handed in when the component is built.
  public static final class SingletonCImpl extends PafApplication_HiltComponents$SingletonC {
    private Provider<EventDispatcher> bindEventDispatcher$scheduler_releaseProvider;

    private Provider<CloudflareAccessHeaderProvider> bindPCloudflareAccessHeaderProvider;

    private Provider<PafWorkManager> bindPafWorkManager$scheduler_releaseProvider;

    private Provider<EventDispatcherImpl> eventDispatcherImplProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<PafLogManagerImpl> pafLogManagerImplProvider;

    private Provider<PafSeCasinoAnalyticsConfigParams> pafSeCasinoAnalyticsConfigParamsProvider;

    private Provider<PafSeCasinoConfigEnvironment> pafSeCasinoConfigEnvironmentProvider;

    private Provider<PafSeCasinoServerEnvironment> pafSeCasinoServerEnvironmentProvider;

    private Provider<PafSessionDataStorageImpl> pafSessionDataStorageImplProvider;

    private Provider<PafSettingsStorageImpl> pafSettingsStorageImplProvider;

    private Provider<PafWorkManagerImpl> pafWorkManagerImplProvider;

    private Provider<PersistedSessionStorage> persistedSessionStorageProvider;

    private Provider<AnalyticsConfigParams> provideAnalyticsConfigParamsProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<PafKeyProvider> provideKeyProvider;

    private Provider<PafConfigEnvironment> providePafConfigEnvironmentProvider;

    private Provider<PafLogManager> providePafLogManager$logging_releaseProvider;

    private Provider<PafSessionDataStorage> providePafSessionDataStorageProvider;

    private Provider<DataStore<PafSessionData>> providePafSessionDataStoreProvider;

    private Provider<PafSettingsStorage> providePafSettingsStorageProvider;

    private Provider<DataStore<PafAppSettings>> providePafSettingsStoreProvider;

    private Provider<SecurityEncryptionKeyEnvironment> provideSecurityEncryptionKeyEnvironmentProvider;

    private Provider<CookiesStorage> providesCookieStorageProvider;

    private Provider<PafCoroutineContexts> providesCoroutineScopesProvider;

    private Provider<MobileApiRequestBuilder> providesPafRequestBuilder$core_releaseProvider;

    private Provider<SessionStorage> sessionProvider;

    /**
     * Self-reference given to every SwitchingProvider so that a provider can reach this
     * component's fields when its get() runs, not when it is created.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final AboutModule aboutModule;

    private final DevicesModule devicesModule;

    private final HomeModule homeModule;

    private final LaunchModule launchModule;

    private final LimitsModule limitsModule;

    private final LoginModule loginModule;

    private final NicknameModule nicknameModule;

    private final PageModule pageModule;

    private final PaymentHistoryModule paymentHistoryModule;

    private final ProfileModule profileModule;

    private final RemindersModule remindersModule;

    private final SearchModule searchModule;

    private final SelfTestModule selfTestModule;

    private final SettingsModule settingsModule;

    private final SourceOfFundsModule sourceOfFundsModule;

    private final UserDetailsModule userDetailsModule;

    private final WithdrawalModule withdrawalModule;

    /**
     * Every call builds a new LaunchNavGraphBuilder and a new set, because nothing here caches the
     * result. Callers that need one stable set must keep it themselves. The same holds for the
     * other bind…NavGraph methods that use new.
     */
    private Set<PafNavGraphBuilder> bindLaunchNavGraphBuilder$launch_release() {
      return LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory.bindLaunchNavGraphBuilder$launch_release(launchModule, new LaunchNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindLimitsNavGraphBuilder$limits_release() {
      return LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory.bindLimitsNavGraphBuilder$limits_release(limitsModule, limitsNavGraphBuilder());
    }

    /**
     * Despite the login wording in its name, this contributes the Home module's set, built from a
     * new HomeNavGraphBuilder.
     */
    private Set<PafNavGraphBuilder> bindLoginNavigatorGraph$home_release() {
      return HomeModule_BindLoginNavigatorGraph$home_releaseFactory.bindLoginNavigatorGraph$home_release(homeModule, new HomeNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindLoginNavigatorGraph$login_release() {
      return LoginModule_BindLoginNavigatorGraph$login_releaseFactory.bindLoginNavigatorGraph$login_release(loginModule, loginNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindNicknameNavGraphBuilder$nickname_release() {
      return NicknameModule_BindNicknameNavGraphBuilder$nickname_releaseFactory.bindNicknameNavGraphBuilder$nickname_release(nicknameModule, new NicknameNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindPageNavGraphBuilder$page_release() {
      return PageModule_BindPageNavGraphBuilder$page_releaseFactory.bindPageNavGraphBuilder$page_release(pageModule, new PageNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindPaymentHistoryNavGraphs$payment_history_release() {
      return PaymentHistoryModule_BindPaymentHistoryNavGraphs$payment_history_releaseFactory.bindPaymentHistoryNavGraphs$payment_history_release(paymentHistoryModule, paymentHistoryNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindProfileNavGraphBuilder$profile_release() {
      return ProfileModule_BindProfileNavGraphBuilder$profile_releaseFactory.bindProfileNavGraphBuilder$profile_release(profileModule, profileNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindReminderNavGraphSet$reminders_release() {
      // The Reminders set comes from four builders at once. Arguments are matched by position to
      // the factory's parameters, so swapping two of the same type would not be caught at compile
      // time.
      return RemindersModule_BindReminderNavGraphSet$reminders_releaseFactory.bindReminderNavGraphSet$reminders_release(remindersModule, remindersIntervalNavGraphBuilder(), remindersNewGameNavGraphBuilder(), remindersLoginNavGraphBuilder(), remindersSettingsNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindSearchNavGraphBuilder$search_release() {
      return SearchModule_BindSearchNavGraphBuilder$search_releaseFactory.bindSearchNavGraphBuilder$search_release(searchModule, new SearchNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindSelfTestNavGraphs$self_risk_assessment_release() {
      return SelfTestModule_BindSelfTestNavGraphs$self_risk_assessment_releaseFactory.bindSelfTestNavGraphs$self_risk_assessment_release(selfTestModule, new SelfTestNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindSettingsNavGraphBuilder$devices_release() {
      return DevicesModule_BindSettingsNavGraphBuilder$devices_releaseFactory.bindSettingsNavGraphBuilder$devices_release(devicesModule, new DevicesNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindSettingsNavGraphBuilder$settings_release() {
      // Unlike the sibling methods, this passes the cached server environment itself rather than a
      // nav graph builder. Every call therefore shares one environment instance.
      return SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory.bindSettingsNavGraphBuilder$settings_release(settingsModule, pafSeCasinoServerEnvironmentProvider.get());
    }

    private Set<PafNavGraphBuilder> bindSourceOfFundsNavGraphBuilder$source_of_funds_release() {
      return SourceOfFundsModule_BindSourceOfFundsNavGraphBuilder$source_of_funds_releaseFactory.bindSourceOfFundsNavGraphBuilder$source_of_funds_release(sourceOfFundsModule, new SourceOfFundsNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindUserDetailsNavGraphBuilder$userdetails_release() {
      return UserDetailsModule_BindUserDetailsNavGraphBuilder$userdetails_releaseFactory.bindUserDetailsNavGraphBuilder$userdetails_release(userDetailsModule, userDetailsNavGraphBuilder());
    }

    /**
     * Despite the withdrawal wording in its name, this contributes the About module's set, built
     * from a new AboutNavGraphBuilder.
     */
    private Set<PafNavGraphBuilder> bindWithdrawalNavGraphs$about_release() {
      return AboutModule_BindWithdrawalNavGraphs$about_releaseFactory.bindWithdrawalNavGraphs$about_release(aboutModule, new AboutNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindWithdrawalNavGraphs$withdrawal_release() {
      return WithdrawalModule_BindWithdrawalNavGraphs$withdrawal_releaseFactory.bindWithdrawalNavGraphs$withdrawal_release(withdrawalModule, new WithdrawalNavGraphBuilder());
    }

    private BrowserTraceIdProviderImpl browserTraceIdProviderImpl() {
      // A new trace id provider on every call, but the session storage and coroutine contexts it
      // receives are the shared cached instances.
      return new BrowserTraceIdProviderImpl(sessionProvider.get(), providesCoroutineScopesProvider.get());
    }

    private CloudflareImageUrlTransformerImpl cloudflareImageUrlTransformerImpl() {
      return new CloudflareImageUrlTransformerImpl(pafSeCasinoServerEnvironmentProvider.get());
    }

    private CmsApiImpl cmsApiImpl() {
      return new CmsApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
    }

    private CoilImageRequestBuilderImpl coilImageRequestBuilderImpl() {
      // Uses the application context, not an activity context, so the builder can live as long as
      // the process without keeping a screen alive.
      return new CoilImageRequestBuilderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindPCloudflareAccessHeaderProvider.get());
    }

    private CustomerSupportApiImpl customerSupportApiImpl() {
      return new CustomerSupportApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
    }

    private DocumentUploadRequestHeaderProvider documentUploadRequestHeaderProvider() {
      // Combines the shared config environment with the Cloudflare access header provider. Both
      // come from providers, so repeated calls share those two instances while the header provider
      // wrapper is new each time.
      return new DocumentUploadRequestHeaderProvider(providePafConfigEnvironmentProvider.get(), bindPCloudflareAccessHeaderProvider.get());
    }

    private GameNavGraphBuilder gameNavGraphBuilder() {
      return new GameNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private GamingHistoryNavGraphBuilder gamingHistoryNavGraphBuilder() {
      return new GamingHistoryNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private GamingOverviewNavGraphBuilder gamingOverviewNavGraphBuilder() {
      return new GamingOverviewNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new worker factory on each call from the map of worker assisted factories. Work
      // requests whose worker type has no entry in that map cannot be created through it.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private InboxNavGraphBuilder inboxNavGraphBuilder() {
      return new InboxNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    // Creates the singleton-scoped providers; each SwitchingProvider id selects the binding it builds.
    private void initialize(AboutModule aboutModuleParam, AgreementsModule agreementsModuleParam,
        ApiCmsComponentSerializers apiCmsComponentSerializersParam,
        com.valvabex.data.page.ApiCmsComponentSerializers pageApiCmsComponentSerializersParam,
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
      // DoubleCheck.provider caches the first value that get() returns and hands the same instance
      // to every later caller, across threads. The bare SwitchingProvider is also stored in
      // pafSeCasinoConfigEnvironmentProvider but is not wrapped here, so only the interface-typed
      // field is guaranteed to give the shared instance.
      providePafConfigEnvironmentProvider = DoubleCheck.provider((Provider) (pafSeCasinoConfigEnvironmentProvider = new SwitchingProvider(singletonCImpl, 0)));
      // Ids are not in line order (0, 3, 2, 4, 1…). Each id must match the case that builds this
      // field's type. The raw cast means a wrong id compiles and only fails, or builds the wrong
      // object, at the first get().
      pafSeCasinoServerEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      provideAnalyticsConfigParamsProvider = DoubleCheck.provider((Provider) (pafSeCasinoAnalyticsConfigParamsProvider = new SwitchingProvider(singletonCImpl, 2)));
      providesCoroutineScopesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      // Same pattern as the config environment: the log manager implementation and the interface
      // binding share one cached instance only through the wrapped field.
      providePafLogManager$logging_releaseProvider = DoubleCheck.provider((Provider) (pafLogManagerImplProvider = new SwitchingProvider(singletonCImpl, 1)));
      bindEventDispatcher$scheduler_releaseProvider = DoubleCheck.provider((Provider) (eventDispatcherImplProvider = new SwitchingProvider(singletonCImpl, 6)));
      providesCookieStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      provideJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      // The HTTP client is listed after cookie storage and Json, but wrapping is lazy. Nothing is
      // built in this method, so the order of these lines does not decide build order; the first
      // get() on each field does.
      httpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      provideSecurityEncryptionKeyEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      provideKeyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      providePafSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      // Settings storage and its DataStore are separate cached providers. A second DataStore for
      // the same settings must not be created outside this binding, since all storage users are
      // meant to share the one held here.
      providePafSettingsStorageProvider = DoubleCheck.provider((Provider) (pafSettingsStorageImplProvider = new SwitchingProvider(singletonCImpl, 12)));
      providePafSessionDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      // Session data storage follows the same split as settings: one cached DataStore at id 17 and
      // one cached storage wrapper at id 16.
      providePafSessionDataStorageProvider = DoubleCheck.provider((Provider) (pafSessionDataStorageImplProvider = new SwitchingProvider(singletonCImpl, 16)));
      bindPafWorkManager$scheduler_releaseProvider = DoubleCheck.provider((Provider) (pafWorkManagerImplProvider = new SwitchingProvider(singletonCImpl, 18)));
      // Assigned last even though its id is 11. Because no get() runs inside initialize, this late
      // assignment is safe only as long as no provider is resolved before initialize finishes.
      // browserTraceIdProviderImpl reads this field on every call.
      sessionProvider = DoubleCheck.provider((Provider) (persistedSessionStorageProvider = new SwitchingProvider(singletonCImpl, 11)));
    }
  }
}
