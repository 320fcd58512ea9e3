package se.valvabex.casino;

import androidx.datastore.core.DataStore;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.valvabex.api.agreements.AgreementsApiImpl;
import com.valvabex.api.authentication.ApiLoginSerializersComponent;
import com.valvabex.api.authentication.AuthenticationApiImpl;
import com.valvabex.api.cms.ApiCmsComponentSerializers;
import com.valvabex.api.core.ApiHttpClientModule;
import com.valvabex.api.core.ApiSerializerModule;
import com.valvabex.api.core.DocumentUploadHttpClientModule;
import com.valvabex.api.core.MobileApiRequestBuilder;
import com.valvabex.api.core.MobileApiRequestBuilderImpl;
import com.valvabex.api.games.DataGamesSerializersModule;
import com.valvabex.api.gaminghistory.ApiGamingHistorySerializersComponent;
import com.valvabex.core.config.AnalyticsConfigParams;
import com.valvabex.core.config.AppLanguageStorage;
import com.valvabex.core.config.PafConfigEnvironment;
import com.valvabex.core.coroutines.CoreCoroutineModule;
import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.customersupport.CustomerSupportManagerImpl;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelperImpl;
import com.valvabex.core.logging.PafLogManager;
import com.valvabex.core.logging.PafLogManagerImpl;
import com.valvabex.core.navigation.PafNavGraphBuilder;
import com.valvabex.core.navigation.PafScreenTracker;
import com.valvabex.core.scheduler.event.EventDispatcherImpl;
import com.valvabex.core.scheduler.work.PafWorkManager;
import com.valvabex.core.scheduler.work.PafWorkManagerImpl;
import com.valvabex.core.security.AesCipherProvider;
import com.valvabex.core.security.PafKeyProvider;
import com.valvabex.core.security.SecurityEncryptionKeyEnvironment;
import com.valvabex.core.session.PersistedSessionStorage;
import com.valvabex.core.session.SessionStorage;
import com.valvabex.core.storage.CoreSerializationModule;
import com.valvabex.core.storage.CoreStorageModule;
import com.valvabex.core.storage.PafAppSettings;
import com.valvabex.core.storage.PafSettingsStorage;
import com.valvabex.core.storage.PafSettingsStorageImpl;
import com.valvabex.core.storage.session.PafSessionData;
import com.valvabex.core.storage.session.PafSessionDataStorage;
import com.valvabex.core.storage.session.PafSessionDataStorageImpl;
import com.valvabex.data.agreements.AgreementsRepositoryImpl;
import com.valvabex.data.cms.CmsRepository;
import com.valvabex.data.cms.CmsRepositoryImpl;
import com.valvabex.data.login.UserAuthenticationStateHandler;
import com.valvabex.data.wallet.CustomerSupportRepository;
import com.valvabex.data.wallet.CustomerSupportRepositoryImpl;
import com.valvabex.domain.reminders.RemindersInteractor;
import com.valvabex.domain.reminders.RemindersWorker_AssistedFactory;
import com.valvabex.feature.about.AboutModule;
import com.valvabex.feature.agreements.AgreementsModule;
import com.valvabex.feature.agreements.AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory;
import com.valvabex.feature.agreements.AgreementsNavGraphBuilder;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewModule;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory;
import com.valvabex.feature.game.GameModule;
import com.valvabex.feature.game.GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory;
import com.valvabex.feature.login.CoreLoginModule;
import com.valvabex.feature.page.PageModule;
import com.valvabex.feature.update.PafAppUpdateManager;
import com.valvabex.feature.update.PafAppUpdateManagerImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.cookies.CookiesStorage;
import java.util.Set;

import kotlinx.serialization.json.Json;
import se.valvabex.casino.feature.deposit.DepositModule;
import se.valvabex.casino.feature.deposit.DepositModule_BindDepositNavGraphs$deposit_releaseFactory;
import se.valvabex.casino.feature.deposit.DepositNavGraphBuilder;
import se.valvabex.casino.feature.devices.DevicesModule;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryModule;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory;
import se.valvabex.casino.feature.home.HomeModule;
import se.valvabex.casino.feature.inbox.InboxModule;
import se.valvabex.casino.feature.inbox.InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory;
import se.valvabex.casino.feature.launch.LaunchModule;
import se.valvabex.casino.feature.limits.LimitsModule;
import se.valvabex.casino.feature.login.LoginModule;
import se.valvabex.casino.feature.nickname.NicknameModule;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryModule;
import se.valvabex.casino.feature.profile.ProfileModule;
import se.valvabex.casino.feature.reminders.sheet.RemindersModule;
import se.valvabex.casino.feature.search.SearchModule;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionModule;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory;
import se.valvabex.casino.feature.selftest.SelfTestModule;
import se.valvabex.casino.feature.settings.SettingsModule;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsModule;
import se.valvabex.casino.feature.userdetails.UserDetailsModule;
import se.valvabex.casino.feature.withdrawal.WithdrawalModule;

/**
 * Singleton component implementation: holds the module instances and the
 * singleton providers, and builds the navigation graph sets of the feature
 * modules.
 */
public final class DaggerPafApplication_HiltComponents_SingletonC
{
	/**
	 * Component that owns the module instances and the provider fields for the whole application
	 * graph. Everything is wired once in the private constructor, and the object is not usable
	 * until that constructor has returned.
	 */
	public static final class SingletonCImpl extends PafApplication_HiltComponents.SingletonC
	{
		private final CoreCoroutineModule coreCoroutineModule;
		private final ApiHttpClientModule apiHttpClientModule;
		private final CoreSerializationModule coreSerializationModule;
		private final ApiCmsComponentSerializers apiCmsComponentSerializers;
		/**
		 * Second class with the simple name ApiCmsComponentSerializers. It lives in
		 * com.valvabex.data.page and is written fully qualified because the name is already taken by
		 * the import from com.valvabex.api.cms.
		 */
		private final com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializers2;
		private final ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponent;
		private final ApiLoginSerializersComponent apiLoginSerializersComponent;
		private final ApiSerializerModule apiSerializerModule;
		private final DataGamesSerializersModule dataGamesSerializersModule;
		private final CoreStorageModule.CoreStoreProviderModule coreStoreProviderModule;
		private final ApplicationContextModule applicationContextModule;
		private final DocumentUploadHttpClientModule documentUploadHttpClientModule;
		private final PafSeCasinoAppModule.Providers providers;
		/**
		 * Provider fields are not final, because they are assigned after construction begins,
		 * inside the initialize steps. Each get() call is served by whatever provider was stored
		 * there.
		 */
		private Provider<HttpClient> httpClientProvider;
		private Provider<HttpClient> documentUploadHttpClientProvider;
		private Provider<PafSeCasinoAnalyticsConfigParams> pafSeCasinoAnalyticsConfigParamsProvider;
		private Provider<AnalyticsConfigParams> provideAnalyticsConfigParamsProvider;
		private Provider<PafSeCasinoScreenResolver> pafSeCasinoScreenResolverProvider;
		private Provider<PafSeCasinoScreenTracker> pafSeCasinoScreenTrackerProvider;
		private Provider<PafScreenTracker> bindPafSeCasinoScreenTrackerProvider;
		private Provider<PafWorkManager> bindPafWorkManager$scheduler_releaseProvider;
		private Provider<PafSessionDataStorageImpl> pafSessionDataStorageImplProvider;
		private Provider<Json> provideJsonProvider;
		private Provider<DataStore<PafSessionData>> providePafSessionDataStoreProvider;
		private Provider<PafSessionDataStorage> providePafSessionDataStorageProvider;
		private Provider<PersistedSessionStorage> persistedSessionStorageProvider;
		private Provider<SessionStorage> sessionProvider;
		private Provider<PafKeyProvider> provideKeyProvider;
		private Provider<AppUpdateManager> provideAppUpdateManagerProvider;
		private Provider<PafAppUpdateManagerImpl> pafAppUpdateManagerImplProvider;
		private Provider<PafAppUpdateManager> providePafAppUpdateManagerProvider;
		private Provider<PafConfigEnvironment> providePafConfigEnvironmentProvider;
		private Provider<PafSeCasinoCloudflareAccessHeaderProvider> pafSeCasinoCloudflareAccessHeaderProvider;
		private Provider<CookiesStorage> providesCookieStorageProvider;
		private Provider<PafLogManagerImpl> pafLogManagerImplProvider;
		private Provider<PafLogManager> providePafLogManager$logging_releaseProvider;
		private Provider<CookiesStorage> providesDocumentUploadCookieStorageProvider;
		private Provider<PafWorkManagerImpl> pafWorkManagerImplProvider;
		private Provider<MobileApiRequestBuilderImpl> mobileApiRequestBuilderImplProvider;
		private Provider<MobileApiRequestBuilder> providesPafRequestBuilder$core_releaseProvider;
		private Provider<CmsRepositoryImpl> cmsRepositoryImplProvider;
		private Provider<CmsRepository> providesCmsRepository$cms_releaseProvider;
		private Provider<RemindersInteractor> provideRemindersInteractorProvider;
		private Provider<RemindersWorker_AssistedFactory> remindersWorker_AssistedFactoryProvider;
		private Provider<CustomerSupportRepositoryImpl> customerSupportRepositoryImplProvider;
		private Provider<CustomerSupportRepository> providesCustomerSupportRepository$customer_support_releaseProvider;
		private Provider<UserAuthenticationStateHandler> provideUserAuthenticationStateHandlerProvider;
		private Provider<FeatureTypeHelperImpl> featureTypeHelperImplProvider;
		private Provider<AppLanguageStorage> providesAppLanguageStorage$config_releaseProvider;
		private Provider<PafCoroutineContexts> providesCoroutineScopesProvider;
		private Provider<EventDispatcherImpl> eventDispatcherImplProvider;
		private Provider<PafSettingsStorageImpl> pafSettingsStorageImplProvider;
		private Provider<PafSettingsStorage> providePafSettingsStorageProvider;
		private Provider<DataStore<PafAppSettings>> providePafSettingsStoreProvider;
		private Provider<CustomerSupportManagerImpl> customerSupportManagerImplProvider;
		private Provider<SecurityEncryptionKeyEnvironment> provideSecurityEncryptionKeyEnvironmentProvider;
		private Provider<PafSeCasinoServerEnvironment> pafSeCasinoServerEnvironmentProvider;
		private Provider<PafSeCasinoConfigEnvironment> pafSeCasinoConfigEnvironmentProvider;
		/**
		 * Always refers to this same object. It gives code that needs the component a final field
		 * to read.
		 */
		private final SingletonCImpl singletonCImpl = this;
		/**
		 * Feature module instances are kept for the component's lifetime. The nav graph helpers
		 * below pass them to their module factories on every call.
		 */
		private final AboutModule aboutModule;
		private final AgreementsModule agreementsModule;
		private final CoreLoginModule coreLoginModule;
		private final DepositModule depositModule;
		private final DevicesModule devicesModule;
		private final GameModule gameModule;
		private final GamingHistoryModule gamingHistoryModule;
		private final GamingOverviewModule gamingOverviewModule;
		private final HomeModule homeModule;
		private final InboxModule inboxModule;
		private final LaunchModule launchModule;
		private final LimitsModule limitsModule;
		private final LoginModule loginModule;
		private final NicknameModule nicknameModule;
		private final PageModule pageModule;
		private final PaymentHistoryModule paymentHistoryModule;
		private final ProfileModule profileModule;
		private final RemindersModule remindersModule;
		private final SearchModule searchModule;
		private final SelfExclusionModule selfExclusionModule;
		private final SelfTestModule selfTestModule;
		private final SettingsModule settingsModule;
		private final SourceOfFundsModule sourceOfFundsModule;
		private final UserDetailsModule userDetailsModule;
		private final WithdrawalModule withdrawalModule;

		// Accessible entry point; the trailing int is ignored.
		public SingletonCImpl(
			AboutModule aboutModuleParam,
			AgreementsModule agreementsModuleParam,
			ApiCmsComponentSerializers apiCmsComponentSerializersParam,
			com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializersParam2,
			ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponentParam,
			ApiHttpClientModule apiHttpClientModuleParam,
			ApiLoginSerializersComponent apiLoginSerializersComponentParam,
			ApiSerializerModule apiSerializerModuleParam,
			ApplicationContextModule applicationContextModuleParam,
			CoreCoroutineModule coreCoroutineModuleParam,
			CoreLoginModule coreLoginModuleParam,
			CoreSerializationModule coreSerializationModuleParam,
			CoreStorageModule.CoreStoreProviderModule coreStoreProviderModuleParam,
			DataGamesSerializersModule dataGamesSerializersModuleParam,
			DepositModule depositModuleParam,
			DevicesModule devicesModuleParam,
			DocumentUploadHttpClientModule documentUploadHttpClientModuleParam,
			GameModule gameModuleParam,
			GamingHistoryModule gamingHistoryModuleParam,
			GamingOverviewModule gamingOverviewModuleParam,
			HomeModule homeModuleParam,
			InboxModule inboxModuleParam,
			LaunchModule launchModuleParam,
			LimitsModule limitsModuleParam,
			LoginModule loginModuleParam,
			NicknameModule nicknameModuleParam,
			PafSeCasinoAppModule.Providers providersParam,
			PageModule pageModuleParam,
			PaymentHistoryModule paymentHistoryModuleParam,
			ProfileModule profileModuleParam,
			RemindersModule remindersModuleParam,
			SearchModule searchModuleParam,
			SelfExclusionModule selfExclusionModuleParam,
			SelfTestModule selfTestModuleParam,
			SettingsModule settingsModuleParam,
			SourceOfFundsModule sourceOfFundsModuleParam,
			UserDetailsModule userDetailsModuleParam,
			WithdrawalModule withdrawalModuleParam,
			int accessMarker
		) {
			// Delegates straight to the private constructor with the arguments in the same order.
			// Two parameters share the simple name ApiCmsComponentSerializers but come from
			// different packages. Because their types differ, swapping them is a compile error
			// rather than a silent mix-up.
			this(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
		}

		/**
		 * Order matters here: every module field is assigned first, and only then do the
		 * initialize steps run. The provider fields have no initializer, so they hold null until a
		 * step assigns them. Calling any helper below before the steps have finished would throw a
		 * NullPointerException on get().
		 */
		private SingletonCImpl(
			AboutModule aboutModuleParam,
			AgreementsModule agreementsModuleParam,
			ApiCmsComponentSerializers apiCmsComponentSerializersParam,
			com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializersParam2,
			ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponentParam,
			ApiHttpClientModule apiHttpClientModuleParam,
			ApiLoginSerializersComponent apiLoginSerializersComponentParam,
			ApiSerializerModule apiSerializerModuleParam,
			ApplicationContextModule applicationContextModuleParam,
			CoreCoroutineModule coreCoroutineModuleParam,
			CoreLoginModule coreLoginModuleParam,
			CoreSerializationModule coreSerializationModuleParam,
			CoreStorageModule.CoreStoreProviderModule coreStoreProviderModuleParam,
			DataGamesSerializersModule dataGamesSerializersModuleParam,
			DepositModule depositModuleParam,
			DevicesModule devicesModuleParam,
			DocumentUploadHttpClientModule documentUploadHttpClientModuleParam,
			GameModule gameModuleParam,
			GamingHistoryModule gamingHistoryModuleParam,
			GamingOverviewModule gamingOverviewModuleParam,
			HomeModule homeModuleParam,
			InboxModule inboxModuleParam,
			LaunchModule launchModuleParam,
			LimitsModule limitsModuleParam,
			LoginModule loginModuleParam,
			NicknameModule nicknameModuleParam,
			PafSeCasinoAppModule.Providers providersParam,
			PageModule pageModuleParam,
			PaymentHistoryModule paymentHistoryModuleParam,
			ProfileModule profileModuleParam,
			RemindersModule remindersModuleParam,
			SearchModule searchModuleParam,
			SelfExclusionModule selfExclusionModuleParam,
			SelfTestModule selfTestModuleParam,
			SettingsModule settingsModuleParam,
			SourceOfFundsModule sourceOfFundsModuleParam,
			UserDetailsModule userDetailsModuleParam,
			WithdrawalModule withdrawalModuleParam
		) {

			// Module fields are assigned before any initialize step. Code reached from those steps
			// may read these fields instead of the parameters, and it must never see a null
			// module.
			this.coreCoroutineModule = coreCoroutineModuleParam;
			this.apiHttpClientModule = apiHttpClientModuleParam;
			this.coreSerializationModule = coreSerializationModuleParam;
			this.apiCmsComponentSerializers = apiCmsComponentSerializersParam;
			this.apiCmsComponentSerializers2 = apiCmsComponentSerializersParam2;
			this.apiGamingHistorySerializersComponent = apiGamingHistorySerializersComponentParam;
			this.apiLoginSerializersComponent = apiLoginSerializersComponentParam;
			this.apiSerializerModule = apiSerializerModuleParam;
			this.dataGamesSerializersModule = dataGamesSerializersModuleParam;
			this.coreStoreProviderModule = coreStoreProviderModuleParam;
			this.applicationContextModule = applicationContextModuleParam;
			this.documentUploadHttpClientModule = documentUploadHttpClientModuleParam;
			this.providers = providersParam;
			this.aboutModule = aboutModuleParam;
			this.agreementsModule = agreementsModuleParam;
			this.coreLoginModule = coreLoginModuleParam;
			this.depositModule = depositModuleParam;
			this.devicesModule = devicesModuleParam;
			this.gameModule = gameModuleParam;
			this.gamingHistoryModule = gamingHistoryModuleParam;
			this.gamingOverviewModule = gamingOverviewModuleParam;
			this.homeModule = homeModuleParam;
			this.inboxModule = inboxModuleParam;
			this.launchModule = launchModuleParam;
			this.limitsModule = limitsModuleParam;
			this.loginModule = loginModuleParam;
			this.nicknameModule = nicknameModuleParam;
			this.pageModule = pageModuleParam;
			this.paymentHistoryModule = paymentHistoryModuleParam;
			this.profileModule = profileModuleParam;
			this.remindersModule = remindersModuleParam;
			this.searchModule = searchModuleParam;
			this.selfExclusionModule = selfExclusionModuleParam;
			this.selfTestModule = selfTestModuleParam;
			this.settingsModule = settingsModuleParam;
			this.sourceOfFundsModule = sourceOfFundsModuleParam;
			this.userDetailsModule = userDetailsModuleParam;
			this.withdrawalModule = withdrawalModuleParam;

			// The three initialize steps take the same arguments and must stay in this order. A
			// provider field assigned in a later step can be built from one assigned in an earlier
			// step, but not the other way round. Reordering them, or moving a provider between
			// them, can leave a field null when it is first read.
			initialize(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
			initialize2(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
			initialize3(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
		}

		/**
		 * Builds a new AesCipherProvider on each call. Only the key provider behind it comes from
		 * a stored field, so whether two cipher providers share a key depends on that provider.
		 */
		private AesCipherProvider aesCipherProvider() {
			return new AesCipherProvider(provideKeyProvider.get());
		}

		/**
		 * Builds a new API object on each call. The request builder is fetched from its provider
		 * at call time, not at construction time.
		 */
		private AgreementsApiImpl agreementsApiImpl() {
			return new AgreementsApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
		}

		/**
		 * The agreements graph depends on the server environment, which is read through its
		 * provider each time this helper runs.
		 */
		private AgreementsNavGraphBuilder agreementsNavGraphBuilder() {
			return new AgreementsNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
		}

		/**
		 * No caching: each repository gets its own freshly built AgreementsApiImpl.
		 */
		private AgreementsRepositoryImpl agreementsRepositoryImpl() {
			return new AgreementsRepositoryImpl(agreementsApiImpl());
		}

		/**
		 * Both the request builder and the session storage are read at call time. The result
		 * therefore reflects whatever those providers return at that moment.
		 */
		private AuthenticationApiImpl authenticationApiImpl() {
			return new AuthenticationApiImpl(providesPafRequestBuilder$core_releaseProvider.get(), sessionProvider.get());
		}

		/**
		 * Returns a set of graph builders instead of one builder, so a module can contribute any
		 * number of graphs, including none. Each call makes a new builder and a new set.
		 */
		private Set<PafNavGraphBuilder> bindAccessRequirementsNavGraphBuilder$game_release() {
			return GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory.bindAccessRequirementsNavGraphBuilder$game_release(gameModule, gameNavGraphBuilder());
		}

		/**
		 * The module instance passed in is the one held by this component, and the builder is made
		 * fresh on each call.
		 */
		private Set<PafNavGraphBuilder> bindAgreementsNavGraphBuilder$agreements_release() {
			return AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory.bindAgreementsNavGraphBuilder$agreements_release(agreementsModule, agreementsNavGraphBuilder());
		}

		private Set<PafNavGraphBuilder> bindDepositNavGraphs$deposit_release() {
			// DepositNavGraphBuilder takes no constructor arguments, so it is created directly
			// instead of through a helper.
			return DepositModule_BindDepositNavGraphs$deposit_releaseFactory.bindDepositNavGraphs$deposit_release(depositModule, new DepositNavGraphBuilder());
		}

		/**
		 * Same shape as the other graph helpers. The self-exclusion module decides what set its
		 * factory returns.
		 */
		private Set<PafNavGraphBuilder> bindExclusionSettingsNavGraphSet$self_exclusion_release() {
			return SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory.bindExclusionSettingsNavGraphSet$self_exclusion_release(selfExclusionModule, selfExclusionNavGraphBuilder());
		}

		/**
		 * Each call builds a new gaming history graph builder and hands it to the module factory
		 * together with the held module.
		 */
		private Set<PafNavGraphBuilder> bindGamingHistoryNavGraphBuilder$gaming_history_release() {
			return GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory.bindGamingHistoryNavGraphBuilder$gaming_history_release(gamingHistoryModule, gamingHistoryNavGraphBuilder());
		}

		/**
		 * The gaming overview factory receives the held module and a fresh builder, and returns
		 * the set it contributes.
		 */
		private Set<PafNavGraphBuilder> bindGamingOverviewNavGraphBuilder$compliance_release() {
			return GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory.bindGamingOverviewNavGraphBuilder$compliance_release(gamingOverviewModule, gamingOverviewNavGraphBuilder());
		}

		private Set<PafNavGraphBuilder> bindInboxNavGraphBuilder$inbox_release() {
			// Like the other helpers, this gives no guarantee of identity across calls. Two calls
			// return separate sets built around separate builders.
			return InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory.bindInboxNavGraphBuilder$inbox_release(inboxModule, inboxNavGraphBuilder());
		}

	}
}
