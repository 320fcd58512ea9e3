/*
 * Builds the app's dependency graph as a tree of Dagger/Hilt components. Builder assembles the
 * singleton component from module instances, and each nested builder creates a child component
 * (activity-retained, activity, fragment, view, view model) that keeps references to its parents.
 * Each component serves objects through its own SwitchingProvider, whose int id picks a case in
 * get() that calls constructors or module factory methods and reads dependencies from the
 * component's fields. Scoped bindings are wrapped in DoubleCheck or SingleCheck so the first
 * instance is cached, while plain private helper methods build a new object on every call. A
 * component's initialize passes must finish before any provider's get() runs.
 */
package se.valvabex.casino;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.valvabex.api.agreements.AgreementsApiImpl;
import com.valvabex.api.authentication.ApiLoginSerializersComponent;
import com.valvabex.api.authentication.ApiLoginSerializersComponent_ProvidesSerializersModules$authentication_releaseFactory;
import com.valvabex.api.authentication.AuthenticationApiImpl;
import com.valvabex.api.check.VersionCheckApiImpl;
import com.valvabex.api.cms.ApiCmsComponentSerializers;
import com.valvabex.api.cms.ApiCmsComponentSerializers_ProvidesSerializersModules$cms_releaseFactory;
import com.valvabex.api.cms.CmsApiImpl;
import com.valvabex.api.core.ApiHttpClientModule;
import com.valvabex.api.core.ApiHttpClientModule_HttpClientFactory;
import com.valvabex.api.core.ApiHttpClientModule_ProvidesCookieStorageFactory;
import com.valvabex.api.core.ApiSerializerModule;
import com.valvabex.api.core.ApiSerializerModule_ProvidesDateTimeSerializerModulesFactory;
import com.valvabex.api.core.BrowserTraceIdProviderImpl;
import com.valvabex.api.core.CoilImageRequestBuilderImpl;
import com.valvabex.api.core.DocumentUploadHttpClientModule;
import com.valvabex.api.core.DocumentUploadHttpClientModule_DocumentUploadHttpClientFactory;
import com.valvabex.api.core.DocumentUploadHttpClientModule_ProvidesDocumentUploadCookieStorageFactory;
import com.valvabex.api.core.DocumentUploadRequestHeaderProvider;
import com.valvabex.api.core.MobileApiRequestBuilder;
import com.valvabex.api.core.MobileApiRequestBuilderImpl;
import com.valvabex.api.core.MobileApiRequestHeaderProvider;
import com.valvabex.api.core.PafServerEnvironment;
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider;
import com.valvabex.api.core.cloudflare.CloudflareImageUrlTransformerImpl;
import com.valvabex.api.customer.support.CustomerSupportApiImpl;
import com.valvabex.api.device.DeviceApiImpl;
import com.valvabex.api.games.BingoGameModelTransformer;
import com.valvabex.api.games.DataGamesSerializersModule;
import com.valvabex.api.games.DataGamesSerializersModule_ProvidesSerializersModulesFactory;
import com.valvabex.api.games.GameModelTransformer;
import com.valvabex.api.games.GamesDataSourceImpl;
import com.valvabex.api.games.GamesRepositoryImpl;
import com.valvabex.api.games.datasource.BingoGameListPaginationSource;
import com.valvabex.api.games.datasource.GameListPaginationSource;
import com.valvabex.api.gaminghistory.ApiGamingHistorySerializersComponent;
import com.valvabex.api.gaminghistory.ApiGamingHistorySerializersComponent_ProvidesSerializersModulesFactory;
import com.valvabex.api.gaminghistory.GamingHistoryApiImpl;
import com.valvabex.api.gamingoverview.GamingOverviewApiImpl;
import com.valvabex.api.history.HistoryApiImpl;
import com.valvabex.api.identification.IdentificationApiImpl;
import com.valvabex.api.inbox.InboxApiImpl;
import com.valvabex.api.limits.LimitsApiImpl;
import com.valvabex.api.reminders.RemindersApiImpl;
import com.valvabex.api.selfexclusion.SelfExclusionApiImpl;
import com.valvabex.api.selftest.SelfTestApiImpl;
import com.valvabex.api.session.SessionApiImpl;
import com.valvabex.api.transaction.TransactionApiImpl;
import com.valvabex.api.user.UserApiImpl;
import com.valvabex.api.wallet.WalletApiImpl;
import com.valvabex.core.analytics.AnalyticsTracker;
import com.valvabex.core.analytics.AnalyticsTrackerImpl;
import com.valvabex.core.config.AnalyticsConfigParams;
import com.valvabex.core.config.AppLanguageStorage;
import com.valvabex.core.config.AppLanguageStorageImpl;
import com.valvabex.core.config.PafConfigEnvironment;
import com.valvabex.core.coroutines.CoreCoroutineModule;
import com.valvabex.core.coroutines.CoreCoroutineModule_ProvidesCoroutineScopesFactory;
import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.customersupport.CustomerSupportManagerImpl;
import com.valvabex.core.feature.sessionkeepalive.SessionKeepAlive;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelperImpl;
import com.valvabex.core.featureconfig.remoteconfig.RemoteConfigManager;
import com.valvabex.core.logging.LoggerInitializer;
import com.valvabex.core.logging.LoggerInitializer_MembersInjector;
import com.valvabex.core.logging.PafLogManager;
import com.valvabex.core.logging.PafLogManagerImpl;
import com.valvabex.core.navigation.AuthNavigationViewModel;
import com.valvabex.core.navigation.AuthNavigationViewModel_HiltModules$KeyModule;
import com.valvabex.core.navigation.PafAndroidxNavigator;
import com.valvabex.core.navigation.PafNavGraphBuilder;
import com.valvabex.core.navigation.PafScreenTracker;
import com.valvabex.core.scheduler.event.EventDispatcher;
import com.valvabex.core.scheduler.event.EventDispatcherImpl;
import com.valvabex.core.scheduler.work.PafWorkManager;
import com.valvabex.core.scheduler.work.PafWorkManagerImpl;
import com.valvabex.core.scheduler.work.PafWorkerComponent_Companion_ProvideWorkManager$scheduler_releaseFactory;
import com.valvabex.core.security.AesCipherProvider;
import com.valvabex.core.security.PafCryptoImpl;
import com.valvabex.core.security.PafKeyProvider;
import com.valvabex.core.security.SecurityEncryptionKeyEnvironment;
import com.valvabex.core.security.SecurityModule_ProvideKeyProviderFactory;
import com.valvabex.core.session.PersistedSessionStorage;
import com.valvabex.core.session.SessionStorage;
import com.valvabex.core.storage.CoreSerializationModule;
import com.valvabex.core.storage.CoreSerializationModule_ProvideJsonFactory;
import com.valvabex.core.storage.CoreSerializationModule_ProvidesCoreSerializersModules$storage_releaseFactory;
import com.valvabex.core.storage.CoreStorageModule.CoreStoreProviderModule;
import com.valvabex.core.storage.CoreStorageModule;
import com.valvabex.core.storage.CoreStorageModule_CoreStoreProviderModule_ProvidePafSessionDataStoreFactory;
import com.valvabex.core.storage.CoreStorageModule_CoreStoreProviderModule_ProvidePafSettingsStoreFactory;
import com.valvabex.core.storage.PafAppSettings;
import com.valvabex.core.storage.PafSettingsStorage;
import com.valvabex.core.storage.PafSettingsStorageImpl;
import com.valvabex.core.storage.session.AccessRequirements;
import com.valvabex.core.storage.session.PafSessionData;
import com.valvabex.core.storage.session.PafSessionDataStorage;
import com.valvabex.core.storage.session.PafSessionDataStorageImpl;
import com.valvabex.data.about.ThirdPartyLibrariesRepositoryImpl;
import com.valvabex.data.agreements.AgreementsRepositoryImpl;
import com.valvabex.data.betting.BettingDataSourceImpl;
import com.valvabex.data.betting.BettingRepositoryImpl;
import com.valvabex.data.cms.CmsRepository;
import com.valvabex.data.cms.CmsRepositoryImpl;
import com.valvabex.data.device.DeviceRepositoryImpl;
import com.valvabex.data.gaminghistory.GamingHistoryPaginationSourceImpl;
import com.valvabex.data.gaminghistory.GamingHistoryPagingSourceFactory;
import com.valvabex.data.gaminghistory.GamingHistoryRepositoryImpl;
import com.valvabex.data.gaminghistory.model.ProductGroup;
import com.valvabex.data.gamingoverview.GamingOverviewRepositoryImpl;
import com.valvabex.data.history.HistoryRepositoryImpl;
import com.valvabex.data.history.TransactionHistoryPaginationSource;
import com.valvabex.data.history.TransactionHistoryPaginationSourceFactory;
import com.valvabex.data.history.model.transaction.Direction;
import com.valvabex.data.identification.IdentificationRepositoryImpl;
import com.valvabex.data.inbox.InboxPaginationSourceFactory;
import com.valvabex.data.inbox.InboxRepositoryImpl;
import com.valvabex.data.kycdocumentmanagement.datasource.KycDocumentManagementDataSourceImpl;
import com.valvabex.data.kycdocumentmanagement.repository.KycDocumentManagementRepositoryImpl;
import com.valvabex.data.kycdocumentupload.datasource.KycKycDocumentUploadDataSourceImpl;
import com.valvabex.data.kycdocumentupload.repository.KycDocumentUploadRepositoryImpl;
import com.valvabex.data.limits.LimitsRepositoryImpl;
import com.valvabex.data.login.DataLoginComponent_Companion_ProvideUserAuthenticationStateHandlerFactory;
import com.valvabex.data.login.LoginRepositoryImpl;
import com.valvabex.data.login.UserAuthenticationStateHandler;
import com.valvabex.data.page.ApiCmsComponentSerializers_ProvidesSerializersModules$page_releaseFactory;
import com.valvabex.data.page.PageDataSourceImpl;
import com.valvabex.data.pages.PagesRepositoryImpl;
import com.valvabex.data.registration.RegistrationRepositoryImpl;
import com.valvabex.data.reminders.RemindersRepositoryImpl;
import com.valvabex.data.selfexclusion.SelfExclusionRepositoryImpl;
import com.valvabex.data.selftest.SelfTestRepositoryImpl;
import com.valvabex.data.session.SessionRepositoryImpl;
import com.valvabex.data.transaction.DepositRepositoryImpl;
import com.valvabex.data.transaction.WithdrawalRepositoryImpl;
import com.valvabex.data.user.UserDetailsRepositoryImpl;
import com.valvabex.data.version.check.VersionCheckRepositoryImpl;
import com.valvabex.data.wallet.CustomerSupportRepository;
import com.valvabex.data.wallet.CustomerSupportRepositoryImpl;
import com.valvabex.data.wallet.WalletRepositoryImpl;
import com.valvabex.domain.agreements.AgreementsInteractor;
import com.valvabex.domain.game.GameLaunchInteractor;
import com.valvabex.domain.gamingoverview.GamingOverviewUseCase;
import com.valvabex.domain.history.FinancialSummaryInteractor;
import com.valvabex.domain.limits.DepositLimitsInteractor;
import com.valvabex.domain.limits.GetAboutLimitsInteractor;
import com.valvabex.domain.limits.GetAboutLimitsInteractorType;
import com.valvabex.domain.limits.GetDepositLimitsHistoryInteractor;
import com.valvabex.domain.limits.LimitsInteractor;
import com.valvabex.domain.limits.LossLimitsInteractor;
import com.valvabex.domain.limits.SessionLimitsInteractor;
import com.valvabex.domain.login.BankidInteractor;
import com.valvabex.domain.login.BiometricInteractor;
import com.valvabex.domain.login.PafBiometricManager;
import com.valvabex.domain.page.PageInteractor;
import com.valvabex.domain.page.PageMenuInteractor;
import com.valvabex.domain.page.blocks.BlockHandlerRegistry;
import com.valvabex.domain.page.blocks.handlers.BasicHeroBlockHandler;
import com.valvabex.domain.page.blocks.handlers.BettingClientBlockHandler;
import com.valvabex.domain.page.blocks.handlers.BillBoardGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.GameplayGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.GridGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.HighlightGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.MosaicGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.MultiplayerBingoGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.NumberedGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.PageLinksBlockHandler;
import com.valvabex.domain.page.blocks.handlers.PosterGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.RichTextBlockHandler;
import com.valvabex.domain.reminders.RemindersInteractor;
import com.valvabex.domain.reminders.RemindersInteractorInternalComponent_Companion_ProvideRemindersInteractorFactory;
import com.valvabex.domain.reminders.RemindersInteractorInternalImpl;
import com.valvabex.domain.reminders.RemindersWorker;
import com.valvabex.domain.reminders.RemindersWorker_AssistedFactory;
import com.valvabex.domain.search.GameSearchInteractor;
import com.valvabex.domain.selfexclusion.SelfExclusionInteractor;
import com.valvabex.domain.selftest.SelfTestInteractor;
import com.valvabex.domain.sourceoffunds.DocumentUploadInteractor;
import com.valvabex.domain.transaction.deposit.DepositTransactionStatusInteractor;
import com.valvabex.domain.transaction.withdrawal.WithdrawalTransactionStatusInteractor;
import com.valvabex.feature.about.AboutModule;
import com.valvabex.feature.about.AboutModule_BindWithdrawalNavGraphs$about_releaseFactory;
import com.valvabex.feature.about.AboutNavGraphBuilder;
import com.valvabex.feature.about.AboutViewModel;
import com.valvabex.feature.about.AboutViewModel_HiltModules$KeyModule;
import com.valvabex.feature.accessrequirement.AccessRequirementsViewModel;
import com.valvabex.feature.accessrequirement.AccessRequirementsViewModel_HiltModules$KeyModule;
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel;
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel_HiltModules$KeyModule;
import com.valvabex.feature.agreements.AgreementsModule;
import com.valvabex.feature.agreements.AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory;
import com.valvabex.feature.agreements.AgreementsNavGraphBuilder;
import com.valvabex.feature.agreements.TermsConditionsViewModel;
import com.valvabex.feature.agreements.TermsConditionsViewModel_HiltModules$KeyModule;
import com.valvabex.feature.compliance.PafGamePauseBarViewModel;
import com.valvabex.feature.compliance.PafGamePauseBarViewModel_HiltModules$KeyModule;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewModule;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewNavGraphBuilder;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel_HiltModules$KeyModule;
import com.valvabex.feature.game.GameModule;
import com.valvabex.feature.game.GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory;
import com.valvabex.feature.game.GameNavGraphBuilder;
import com.valvabex.feature.game.GameViewModel;
import com.valvabex.feature.game.GameViewModel_HiltModules$KeyModule;
import com.valvabex.feature.login.CoreLoginModule;
import com.valvabex.feature.login.CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory;
import com.valvabex.feature.login.CoreLoginNavGraphBuilder;
import com.valvabex.feature.login.bankid.BankidViewModel;
import com.valvabex.feature.login.bankid.BankidViewModel_HiltModules$KeyModule;
import com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel;
import com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel_HiltModules$KeyModule;
import com.valvabex.feature.login.biometric.BiometricViewModel;
import com.valvabex.feature.login.biometric.BiometricViewModel_HiltModules$KeyModule;
import com.valvabex.feature.login.username.UsernamePasswordViewModel;
import com.valvabex.feature.login.username.UsernamePasswordViewModel_HiltModules$KeyModule;
import com.valvabex.feature.page.PageModule;
import com.valvabex.feature.page.PageModule_BindPageNavGraphBuilder$page_releaseFactory;
import com.valvabex.feature.page.PageNavGraphBuilder;
import com.valvabex.feature.page.PageViewModel;
import com.valvabex.feature.page.PageViewModel_HiltModules$KeyModule;
import com.valvabex.feature.page.SelectedPage;
import com.valvabex.feature.registration.RegistrationViewModel;
import com.valvabex.feature.registration.RegistrationViewModel_HiltModules$KeyModule;
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel;
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel_HiltModules$KeyModule;
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel;
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel_HiltModules$KeyModule;
import com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel;
import com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel_HiltModules$KeyModule;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadPresenterEvent;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel_HiltModules$KeyModule;
import com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenter;
import com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenterEvent;
import com.valvabex.feature.update.CoreFeatureUpdateModule_Companion_ProvideAppUpdateManagerFactory;
import com.valvabex.feature.update.PafAppUpdateManager;
import com.valvabex.feature.update.PafAppUpdateManagerImpl;
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel;
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel_HiltModules$KeyModule;
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel;
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel_HiltModules$KeyModule;
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel_HiltModules$KeyModule;
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel_HiltModules$KeyModule;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.cookies.CookiesStorage;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import se.valvabex.casino.feature.compliance.PafSeCasinoComplianceBarFactory;
import se.valvabex.casino.feature.deposit.DepositModule;
import se.valvabex.casino.feature.deposit.DepositModule_BindDepositNavGraphs$deposit_releaseFactory;
import se.valvabex.casino.feature.deposit.DepositNavGraphBuilder;
import se.valvabex.casino.feature.deposit.DepositViewModel;
import se.valvabex.casino.feature.deposit.DepositViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel;
import se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel;
import se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel;
import se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel;
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.devices.DevicesModule;
import se.valvabex.casino.feature.devices.DevicesModule_BindSettingsNavGraphBuilder$devices_releaseFactory;
import se.valvabex.casino.feature.devices.DevicesNavGraphBuilder;
import se.valvabex.casino.feature.devices.DevicesViewModel;
import se.valvabex.casino.feature.devices.DevicesViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryModule;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryNavGraphBuilder;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryViewModel;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.home.HomeModule;
import se.valvabex.casino.feature.home.HomeModule_BindLoginNavigatorGraph$home_releaseFactory;
import se.valvabex.casino.feature.home.HomeNavGraphBuilder;
import se.valvabex.casino.feature.inbox.InboxModule;
import se.valvabex.casino.feature.inbox.InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory;
import se.valvabex.casino.feature.inbox.InboxNavGraphBuilder;
import se.valvabex.casino.feature.inbox.InboxViewModel;
import se.valvabex.casino.feature.inbox.InboxViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.inbox.message.InboxMessageViewModel;
import se.valvabex.casino.feature.inbox.message.InboxMessageViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.launch.LaunchModule;
import se.valvabex.casino.feature.launch.LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory;
import se.valvabex.casino.feature.launch.LaunchNavGraphBuilder;
import se.valvabex.casino.feature.launch.LaunchViewModel;
import se.valvabex.casino.feature.launch.LaunchViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.limits.LimitsModule;
import se.valvabex.casino.feature.limits.LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory;
import se.valvabex.casino.feature.limits.LimitsNavGraphBuilder;
import se.valvabex.casino.feature.limits.about.AboutLimitsPafScreen;
import se.valvabex.casino.feature.limits.about.AboutLimitsViewModel;
import se.valvabex.casino.feature.limits.about.AboutLimitsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel;
import se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel;
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.limits.loss.LossLimitsViewModel;
import se.valvabex.casino.feature.limits.loss.LossLimitsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.limits.session.SessionLimitsViewModel;
import se.valvabex.casino.feature.limits.session.SessionLimitsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.login.AppUpdateInteractor;
import se.valvabex.casino.feature.login.LoginModule;
import se.valvabex.casino.feature.login.LoginModule_BindLoginNavigatorGraph$login_releaseFactory;
import se.valvabex.casino.feature.login.LoginNavGraphBuilder;
import se.valvabex.casino.feature.login.LoginViewModel;
import se.valvabex.casino.feature.login.LoginViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.nickname.NicknameModule;
import se.valvabex.casino.feature.nickname.NicknameModule_BindNicknameNavGraphBuilder$nickname_releaseFactory;
import se.valvabex.casino.feature.nickname.NicknameNavGraphBuilder;
import se.valvabex.casino.feature.nickname.NicknameViewModel;
import se.valvabex.casino.feature.nickname.NicknameViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryModule;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryModule_BindPaymentHistoryNavGraphs$payment_history_releaseFactory;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryNavGraphBuilder;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryViewModel;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.profile.ProfileModule;
import se.valvabex.casino.feature.profile.ProfileModule_BindProfileNavGraphBuilder$profile_releaseFactory;
import se.valvabex.casino.feature.profile.ProfileNavGraphBuilder;
import se.valvabex.casino.feature.profile.ProfileViewModel;
import se.valvabex.casino.feature.profile.ProfileViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.reminders.sheet.RemindersModule;
import se.valvabex.casino.feature.reminders.sheet.RemindersModule_BindReminderNavGraphSet$reminders_releaseFactory;
import se.valvabex.casino.feature.reminders.sheet.interval.ReminderIntervalSheetPresenter;
import se.valvabex.casino.feature.reminders.sheet.interval.RemindersIntervalNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.login.ReminderLoginSheetPresenter;
import se.valvabex.casino.feature.reminders.sheet.login.RemindersLoginNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.newgame.ReminderNewGameSheetPresenter;
import se.valvabex.casino.feature.reminders.sheet.newgame.RemindersNewGameNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.settings.ReminderSettingsPresenter;
import se.valvabex.casino.feature.reminders.sheet.settings.RemindersSettingsNavGraphBuilder;
import se.valvabex.casino.feature.search.SearchModule;
import se.valvabex.casino.feature.search.SearchModule_BindSearchNavGraphBuilder$search_releaseFactory;
import se.valvabex.casino.feature.search.SearchNavGraphBuilder;
import se.valvabex.casino.feature.search.SearchViewModel;
import se.valvabex.casino.feature.search.SearchViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionModule;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionNavGraphBuilder;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsViewModel;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockViewModel;
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeViewModel;
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.selftest.SelfTestModule;
import se.valvabex.casino.feature.selftest.SelfTestModule_BindSelfTestNavGraphs$self_risk_assessment_releaseFactory;
import se.valvabex.casino.feature.selftest.SelfTestNavGraphBuilder;
import se.valvabex.casino.feature.selftest.SelfTestViewModel;
import se.valvabex.casino.feature.selftest.SelfTestViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.settings.SettingsModule;
import se.valvabex.casino.feature.settings.SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory;
import se.valvabex.casino.feature.settings.SettingsViewModel;
import se.valvabex.casino.feature.settings.SettingsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsModule;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsModule_BindSourceOfFundsNavGraphBuilder$source_of_funds_releaseFactory;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsNavGraphBuilder;
import se.valvabex.casino.feature.userdetails.UserDetailsModule;
import se.valvabex.casino.feature.userdetails.UserDetailsModule_BindUserDetailsNavGraphBuilder$userdetails_releaseFactory;
import se.valvabex.casino.feature.userdetails.UserDetailsNavGraphBuilder;
import se.valvabex.casino.feature.userdetails.UserDetailsViewModel;
import se.valvabex.casino.feature.userdetails.UserDetailsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.withdrawal.WithdrawalModule;
import se.valvabex.casino.feature.withdrawal.WithdrawalModule_BindWithdrawalNavGraphs$withdrawal_releaseFactory;
import se.valvabex.casino.feature.withdrawal.WithdrawalNavGraphBuilder;
import se.valvabex.casino.feature.withdrawal.WithdrawalViewModel;
import se.valvabex.casino.feature.withdrawal.WithdrawalViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel;
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel;
import se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel;
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel_HiltModules$KeyModule;
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel;
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel_HiltModules$KeyModule;
import se.valvabex.casino.DaggerPafApplication_HiltComponents_SingletonC.ViewModelCImpl.LazyClassKeyProvider;

/**
 * The unchecked and rawtypes warnings come from the (T) casts in every SwitchingProvider.get() and
 * from the untyped provider maps and raw SwitchingProvider constructions. The Kotlin entries cover
 * calls to Kotlin-internal members, such as the factory methods whose names end in a $..._release
 * module suffix.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPafApplication_HiltComponents_SingletonC {
  // Only the static builder() method and the nested classes are used from outside. The private
  // constructor keeps this outer class from ever being instantiated.
  private DaggerPafApplication_HiltComponents_SingletonC() {
  }

  // Entry point for assembling the graph. The 0 argument selects the public Builder constructor,
  // which delegates straight to the private one, so the returned builder starts with every module
  // field null.
  public static Builder builder() {
    return new Builder(0);
  }

  // Collects at most one instance per module before build(). Each setter passes its argument
  // through Preconditions.checkNotNull, so a null throws NullPointerException at once instead of
  // at build time. A setter called twice keeps the last value, since it simply overwrites the
  // field.
  public static final class Builder {
    /**
     * Every module field stays null until its setter runs. build() replaces a null with a
     * no-argument instance, except applicationContextModule, which has no default and must be
     * supplied.
     */
    private AboutModule aboutModule;

    private AgreementsModule agreementsModule;

    private ApiCmsComponentSerializers apiCmsComponentSerializers;

    /**
     * Holds the second class that shares the simple name ApiCmsComponentSerializers, the one from
     * the data.page package. Its setter is an overload of apiCmsComponentSerializers, so Java
     * picks the target field by the argument's static type: a value of the page type lands here
     * and not in apiCmsComponentSerializers.
     */
    private com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializers2;

    private ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponent;

    private ApiHttpClientModule apiHttpClientModule;

    private ApiLoginSerializersComponent apiLoginSerializersComponent;

    private ApiSerializerModule apiSerializerModule;

    private ApplicationContextModule applicationContextModule;

    private CoreCoroutineModule coreCoroutineModule;

    private CoreLoginModule coreLoginModule;

    private CoreSerializationModule coreSerializationModule;

    private CoreStorageModule.CoreStoreProviderModule coreStoreProviderModule;

    private DataGamesSerializersModule dataGamesSerializersModule;

    private DepositModule depositModule;

    private DevicesModule devicesModule;

    private DocumentUploadHttpClientModule documentUploadHttpClientModule;

    private GameModule gameModule;

    private GamingHistoryModule gamingHistoryModule;

    private GamingOverviewModule gamingOverviewModule;

    private HomeModule homeModule;

    private InboxModule inboxModule;

    private LaunchModule launchModule;

    private LimitsModule limitsModule;

    private LoginModule loginModule;

    private NicknameModule nicknameModule;

    /**
     * Instance of the nested Providers class of PafSeCasinoAppModule. SingletonCImpl keeps it and
     * calls its provideSecurityEncryptionKeyEnvironment the first time binding id 15 is requested.
     */
    private PafSeCasinoAppModule.Providers providers;

    private PageModule pageModule;

    private PaymentHistoryModule paymentHistoryModule;

    private ProfileModule profileModule;

    private RemindersModule remindersModule;

    private SearchModule searchModule;

    private SelfExclusionModule selfExclusionModule;

    private SelfTestModule selfTestModule;

    private SettingsModule settingsModule;

    private SourceOfFundsModule sourceOfFundsModule;

    private UserDetailsModule userDetailsModule;

    private WithdrawalModule withdrawalModule;

    // Accessor constructor; the int argument is ignored.
    public Builder(int unused) {
      this();
    }

    private Builder() {
    }

    /**
     * Every setter in this builder follows the same pattern: reject null, store the module, return
     * this so calls can be chained before build().
     */
    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder agreementsModule(AgreementsModule agreementsModule) {
      this.agreementsModule = Preconditions.checkNotNull(agreementsModule);
      return this;
    }

    public Builder apiCmsComponentSerializers(ApiCmsComponentSerializers apiCmsComponentSerializers) {
      this.apiCmsComponentSerializers = Preconditions.checkNotNull(apiCmsComponentSerializers);
      return this;
    }

    /**
     * Overload for the data.page variant of ApiCmsComponentSerializers. It writes
     * apiCmsComponentSerializers2, which later feeds the page serializers module into the Json
     * set, while the api.cms variant feeds the cms module.
     */
    public Builder apiCmsComponentSerializers(com.valvabex.data.page.ApiCmsComponentSerializers apiCmsComponentSerializers) {
      this.apiCmsComponentSerializers2 = Preconditions.checkNotNull(apiCmsComponentSerializers);
      return this;
    }

    public Builder apiGamingHistorySerializersComponent(
        ApiGamingHistorySerializersComponent apiGamingHistorySerializersComponent) {
      this.apiGamingHistorySerializersComponent = Preconditions.checkNotNull(apiGamingHistorySerializersComponent);
      return this;
    }

    public Builder apiHttpClientModule(ApiHttpClientModule apiHttpClientModule) {
      this.apiHttpClientModule = Preconditions.checkNotNull(apiHttpClientModule);
      return this;
    }

    public Builder apiLoginSerializersComponent(
        ApiLoginSerializersComponent apiLoginSerializersComponent) {
      this.apiLoginSerializersComponent = Preconditions.checkNotNull(apiLoginSerializersComponent);
      return this;
    }

    public Builder apiSerializerModule(ApiSerializerModule apiSerializerModule) {
      this.apiSerializerModule = Preconditions.checkNotNull(apiSerializerModule);
      return this;
    }

    /**
     * The only module the caller has to provide. It carries the application Context, which many
     * bindings read through ApplicationContextModule_ProvideContextFactory.provideContext: HTTP
     * client, data stores, work manager, app update manager, Coil requests and several view
     * models.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fills each unset module with a default instance and then constructs SingletonCImpl. Example:
     * builder().applicationContextModule(m).build() yields a component whose other 37 modules are
     * all defaults. Leaving out m makes checkBuilderRequirement throw IllegalStateException before
     * SingletonCImpl is created.
     */
    public PafApplication_HiltComponents.SingletonC build() {
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (agreementsModule == null) {
        this.agreementsModule = new AgreementsModule();
      }
      if (apiCmsComponentSerializers == null) {
        this.apiCmsComponentSerializers = new ApiCmsComponentSerializers();
      }
      if (apiCmsComponentSerializers2 == null) {
        this.apiCmsComponentSerializers2 = new com.valvabex.data.page.ApiCmsComponentSerializers();
      }
      if (apiGamingHistorySerializersComponent == null) {
        this.apiGamingHistorySerializersComponent = new ApiGamingHistorySerializersComponent();
      }
      if (apiHttpClientModule == null) {
        this.apiHttpClientModule = new ApiHttpClientModule();
      }
      if (apiLoginSerializersComponent == null) {
        this.apiLoginSerializersComponent = new ApiLoginSerializersComponent();
      }
      if (apiSerializerModule == null) {
        this.apiSerializerModule = new ApiSerializerModule();
      }
      // Checked partway through the defaulting sequence. If it fails, the modules above have
      // already been defaulted on this builder, and those fields stay set, so a later build()
      // after setting the context module reuses them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreCoroutineModule == null) {
        this.coreCoroutineModule = new CoreCoroutineModule();
      }
      if (coreLoginModule == null) {
        this.coreLoginModule = new CoreLoginModule();
      }
      if (coreSerializationModule == null) {
        this.coreSerializationModule = new CoreSerializationModule();
      }
      if (coreStoreProviderModule == null) {
        this.coreStoreProviderModule = new CoreStorageModule.CoreStoreProviderModule();
      }
      if (dataGamesSerializersModule == null) {
        this.dataGamesSerializersModule = new DataGamesSerializersModule();
      }
      if (depositModule == null) {
        this.depositModule = new DepositModule();
      }
      if (devicesModule == null) {
        this.devicesModule = new DevicesModule();
      }
      if (documentUploadHttpClientModule == null) {
        this.documentUploadHttpClientModule = new DocumentUploadHttpClientModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (gamingHistoryModule == null) {
        this.gamingHistoryModule = new GamingHistoryModule();
      }
      if (gamingOverviewModule == null) {
        this.gamingOverviewModule = new GamingOverviewModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (inboxModule == null) {
        this.inboxModule = new InboxModule();
      }
      if (launchModule == null) {
        this.launchModule = new LaunchModule();
      }
      if (limitsModule == null) {
        this.limitsModule = new LimitsModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (nicknameModule == null) {
        this.nicknameModule = new NicknameModule();
      }
      if (providers == null) {
        this.providers = new PafSeCasinoAppModule.Providers();
      }
      if (pageModule == null) {
        this.pageModule = new PageModule();
      }
      if (paymentHistoryModule == null) {
        this.paymentHistoryModule = new PaymentHistoryModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (remindersModule == null) {
        this.remindersModule = new RemindersModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (selfExclusionModule == null) {
        this.selfExclusionModule = new SelfExclusionModule();
      }
      if (selfTestModule == null) {
        this.selfTestModule = new SelfTestModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (sourceOfFundsModule == null) {
        this.sourceOfFundsModule = new SourceOfFundsModule();
      }
      if (userDetailsModule == null) {
        this.userDetailsModule = new UserDetailsModule();
      }
      if (withdrawalModule == null) {
        this.withdrawalModule = new WithdrawalModule();
      }
      // Arguments follow the exact parameter order of the SingletonCImpl constructor, and the
      // trailing 0 selects its public overload. Module objects are not copied, so calling build()
      // twice on one builder hands the same module instances to both components, while each
      // component gets its own scoped caches.
      return new SingletonCImpl(aboutModule, agreementsModule, apiCmsComponentSerializers, apiCmsComponentSerializers2, apiGamingHistorySerializersComponent, apiHttpClientModule, apiLoginSerializersComponent, apiSerializerModule, applicationContextModule, coreCoroutineModule, coreLoginModule, coreSerializationModule, coreStoreProviderModule, dataGamesSerializersModule, depositModule, devicesModule, documentUploadHttpClientModule, gameModule, gamingHistoryModule, gamingOverviewModule, homeModule, inboxModule, launchModule, limitsModule, loginModule, nicknameModule, providers, pageModule, paymentHistoryModule, profileModule, remindersModule, searchModule, selfExclusionModule, selfTestModule, settingsModule, sourceOfFundsModule, userDetailsModule, withdrawalModule, 0);
    }

    public Builder coreCoroutineModule(CoreCoroutineModule coreCoroutineModule) {
      this.coreCoroutineModule = Preconditions.checkNotNull(coreCoroutineModule);
      return this;
    }

    public Builder coreLoginModule(CoreLoginModule coreLoginModule) {
      this.coreLoginModule = Preconditions.checkNotNull(coreLoginModule);
      return this;
    }

    public Builder coreSerializationModule(CoreSerializationModule coreSerializationModule) {
      this.coreSerializationModule = Preconditions.checkNotNull(coreSerializationModule);
      return this;
    }

    public Builder coreStoreProviderModule(
        CoreStorageModule.CoreStoreProviderModule coreStoreProviderModule) {
      this.coreStoreProviderModule = Preconditions.checkNotNull(coreStoreProviderModule);
      return this;
    }

    public Builder dataGamesSerializersModule(
        DataGamesSerializersModule dataGamesSerializersModule) {
      this.dataGamesSerializersModule = Preconditions.checkNotNull(dataGamesSerializersModule);
      return this;
    }

    public Builder depositModule(DepositModule depositModule) {
      this.depositModule = Preconditions.checkNotNull(depositModule);
      return this;
    }

    public Builder devicesModule(DevicesModule devicesModule) {
      this.devicesModule = Preconditions.checkNotNull(devicesModule);
      return this;
    }

    public Builder documentUploadHttpClientModule(
        DocumentUploadHttpClientModule documentUploadHttpClientModule) {
      this.documentUploadHttpClientModule = Preconditions.checkNotNull(documentUploadHttpClientModule);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder gamingHistoryModule(GamingHistoryModule gamingHistoryModule) {
      this.gamingHistoryModule = Preconditions.checkNotNull(gamingHistoryModule);
      return this;
    }

    public Builder gamingOverviewModule(GamingOverviewModule gamingOverviewModule) {
      this.gamingOverviewModule = Preconditions.checkNotNull(gamingOverviewModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder inboxModule(InboxModule inboxModule) {
      this.inboxModule = Preconditions.checkNotNull(inboxModule);
      return this;
    }

    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public Builder limitsModule(LimitsModule limitsModule) {
      this.limitsModule = Preconditions.checkNotNull(limitsModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder nicknameModule(NicknameModule nicknameModule) {
      this.nicknameModule = Preconditions.checkNotNull(nicknameModule);
      return this;
    }

    public Builder pageModule(PageModule pageModule) {
      this.pageModule = Preconditions.checkNotNull(pageModule);
      return this;
    }

    public Builder paymentHistoryModule(PaymentHistoryModule paymentHistoryModule) {
      this.paymentHistoryModule = Preconditions.checkNotNull(paymentHistoryModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder providers(PafSeCasinoAppModule.Providers providers) {
      this.providers = Preconditions.checkNotNull(providers);
      return this;
    }

    public Builder remindersModule(RemindersModule remindersModule) {
      this.remindersModule = Preconditions.checkNotNull(remindersModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder selfExclusionModule(SelfExclusionModule selfExclusionModule) {
      this.selfExclusionModule = Preconditions.checkNotNull(selfExclusionModule);
      return this;
    }

    public Builder selfTestModule(SelfTestModule selfTestModule) {
      this.selfTestModule = Preconditions.checkNotNull(selfTestModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder sourceOfFundsModule(SourceOfFundsModule sourceOfFundsModule) {
      this.sourceOfFundsModule = Preconditions.checkNotNull(sourceOfFundsModule);
      return this;
    }

    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
      this.userDetailsModule = Preconditions.checkNotNull(userDetailsModule);
      return this;
    }

    public Builder withdrawalModule(WithdrawalModule withdrawalModule) {
      this.withdrawalModule = Preconditions.checkNotNull(withdrawalModule);
      return this;
    }
  }

  // Builds the activity-retained child of a given singleton component. The singleton reference is
  // fixed at construction, and the SavedStateHandleHolder has to be set before build().
  public static final class ActivityRetainedCBuilder implements PafApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    // Accessor constructor; the int argument is ignored.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here with NullPointerException. Leaving the setter uncalled is caught
      // later, in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder was never set. Each successful
      // build() makes a new ActivityRetainedCImpl, which therefore has its own
      // ActivityRetainedLifecycle cache.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder() with both ancestors. This lets the
  // new ActivityCImpl read singleton bindings directly and still pass the retained component on to
  // the view model builders it creates.
  public static final class ActivityCBuilder implements PafApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    // Accessor constructor; the int argument is ignored.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ActivityC build() {
      // An Activity is mandatory. Skipping activity(...) makes build() throw
      // IllegalStateException. A given Activity is passed to ActivityCImpl only for its initialize
      // step.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder(), with a new builder on every call. It
  // keeps all three ancestors so the fragment component can delegate to the activity component.
  public static final class FragmentCBuilder implements PafApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    // Accessor constructor; the int argument is ignored.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.FragmentC build() {
      // The fragment must have been set. Otherwise build() throws IllegalStateException and no
      // FragmentCImpl is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }
  // Builder for views that live inside a fragment. It is reached only through
  // FragmentCImpl.viewWithFragmentComponentBuilder(), which supplies all four ancestors, and it
  // needs the View before build().
  public static final class ViewWithFragmentCBuilder implements PafApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int marker) {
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ViewWithFragmentC build() {
      // Requires the View, then builds the component with the four stored ancestors. A missing
      // view throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  // Builder for views attached directly to an activity. It is obtained from
  // ActivityCImpl.viewComponentBuilder() and needs the View before build().
  public static final class ViewCBuilder implements PafApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  // Builds a ViewModelCImpl from the singleton and activity-retained components. Each build()
  // creates a fresh ViewModelCImpl, so the SingleCheck factories cached inside one are never
  // shared with another view model's component.
  public static final class ViewModelCBuilder implements PafApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ViewModelC build() {
      // Both checks must pass. The SavedStateHandle becomes the handle that view model cases read,
      // and a missing handle or lifecycle throws IllegalStateException before any provider exists.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  // Component for views inside a fragment. It stores its four ancestors and declares no bindings
  // or members of its own.
  public static final class ViewWithFragmentCImpl extends PafApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int marker) {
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

  // Fragment-level component. It delegates view model creation to its activity component and
  // creates child builders for views inside the fragment.
  public static final class FragmentCImpl extends PafApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to ViewWithFragmentCBuilder, so view components built under this
     * fragment point back to it as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    // Accessor constructor; the int argument is ignored.
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fragments reuse the activity's factory factory. A view model requested from a fragment
     * therefore sees the same key map and the same kind of ViewModelCBuilder as one requested from
     * the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the fourth ancestor, so a view created under the
      // fragment can reach all enclosing components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }
  // Component for views attached directly to an activity. It holds its three ancestors and defines
  // nothing else.
  public static final class ViewCImpl extends PafApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Per-activity component. It injects MainActivity and serves the view model factory machinery.
  // Its only cached binding is the navigator factory; every other object it hands out is either
  // read from SingletonCImpl providers or rebuilt on each call.
  public static final class ActivityCImpl extends PafApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Assigned in initialize and wrapped in SingleCheck, so one PafAndroidxNavigator.Factory is
     * reused for the lifetime of this activity component.
     */
    private Provider<PafAndroidxNavigator.Factory> factoryProvider;

    // Accessor constructor; the int argument is ignored.
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activity);
    }

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Has to run in the constructor. injectMainActivity2 calls factoryProvider.get(), which
      // would throw NullPointerException if initialize had been skipped.
      initialize(activityParam);

    }

    /**
     * Unscoped: each call builds a new compliance bar factory. Only the session data storage and
     * coroutine contexts passed to it are shared singletons.
     */
    private PafSeCasinoComplianceBarFactory pafSeCasinoComplianceBarFactory() {
      return new PafSeCasinoComplianceBarFactory((PafSessionDataStorage) singletonCImpl.providePafSessionDataStorageProvider.get(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    /**
     * Also unscoped. sessionRepositoryImpl() is itself a factory method, so each SessionKeepAlive
     * gets its own SessionRepositoryImpl and SessionApiImpl while sharing the singleton session
     * storage, auth state handler and coroutine contexts.
     */
    private SessionKeepAlive sessionKeepAlive() {
      return new SessionKeepAlive((SessionStorage) singletonCImpl.sessionProvider.get(), singletonCImpl.sessionRepositoryImpl(), (UserAuthenticationStateHandler) singletonCImpl.provideUserAuthenticationStateHandlerProvider.get(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    /**
     * Sets seven MainActivity members through its MembersInjector. Injecting twice yields new
     * compliance bar, keep-alive and nav-graph-set objects. The navigator factory, event
     * dispatcher, update manager and feature type helper come back as the same instances, because
     * their providers cache.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectNavigatorFactory(instance, factoryProvider.get());
      MainActivity_MembersInjector.injectComplianceBarFactory(instance, pafSeCasinoComplianceBarFactory());
      MainActivity_MembersInjector.injectEventDispatcher(instance, (EventDispatcher) singletonCImpl.bindEventDispatcher$scheduler_releaseProvider.get());
      MainActivity_MembersInjector.injectSessionKeepAlive(instance, sessionKeepAlive());
      MainActivity_MembersInjector.injectAppUpdateManager(instance, (PafAppUpdateManager) singletonCImpl.providePafAppUpdateManagerProvider.get());
      MainActivity_MembersInjector.injectNavGraphBuilder(instance, setOfPafNavGraphBuilder());
      MainActivity_MembersInjector.injectFeatureTypeHelper(instance, (FeatureTypeHelper) singletonCImpl.bindFeatureTypeHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 is the only case of this class's SwitchingProvider. SingleCheck caches the first
      // result but does not lock, so two threads making the first call at the same time may each
      // build a factory.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<PafAndroidxNavigator.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Merges the contributions of 25 feature modules into one immutable set. ImmutableSet keeps
     * the first of any equal elements and drops later ones without error, and iteration follows
     * the addAll order. The expected size of 25 is only a capacity hint, since the reminders
     * contribution alone is built from four nav graph builders.
     */
    private Set<PafNavGraphBuilder> setOfPafNavGraphBuilder() {
      return ImmutableSet.<PafNavGraphBuilder>builderWithExpectedSize(25).addAll(singletonCImpl.bindWithdrawalNavGraphs$about_release()).addAll(singletonCImpl.bindAgreementsNavGraphBuilder$agreements_release()).addAll(singletonCImpl.provideCoreLoginNavGraphBuilder$login_release()).addAll(singletonCImpl.bindDepositNavGraphs$deposit_release()).addAll(singletonCImpl.bindSettingsNavGraphBuilder$devices_release()).addAll(singletonCImpl.bindAccessRequirementsNavGraphBuilder$game_release()).addAll(singletonCImpl.bindGamingHistoryNavGraphBuilder$gaming_history_release()).addAll(singletonCImpl.bindGamingOverviewNavGraphBuilder$compliance_release()).addAll(singletonCImpl.bindLoginNavigatorGraph$home_release()).addAll(singletonCImpl.bindInboxNavGraphBuilder$inbox_release()).addAll(singletonCImpl.bindLaunchNavGraphBuilder$launch_release()).addAll(singletonCImpl.bindLimitsNavGraphBuilder$limits_release()).addAll(singletonCImpl.bindLoginNavigatorGraph$login_release()).addAll(singletonCImpl.bindNicknameNavGraphBuilder$nickname_release()).addAll(singletonCImpl.bindPageNavGraphBuilder$page_release()).addAll(singletonCImpl.bindPaymentHistoryNavGraphs$payment_history_release()).addAll(singletonCImpl.bindProfileNavGraphBuilder$profile_release()).addAll(singletonCImpl.bindReminderNavGraphSet$reminders_release()).addAll(singletonCImpl.bindSearchNavGraphBuilder$search_release()).addAll(singletonCImpl.bindExclusionSettingsNavGraphSet$self_exclusion_release()).addAll(singletonCImpl.bindSelfTestNavGraphs$self_risk_assessment_release()).addAll(singletonCImpl.bindSettingsNavGraphBuilder$settings_release()).addAll(singletonCImpl.bindSourceOfFundsNavGraphBuilder$source_of_funds_release()).addAll(singletonCImpl.bindUserDetailsNavGraphBuilder$userdetails_release()).addAll(singletonCImpl.bindWithdrawalNavGraphs$withdrawal_release()).build();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Creates a new fragment builder per call, passing this activity component so the fragment
      // can delegate to it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Gives Hilt's default view model factory the key map plus a fresh ViewModelCBuilder. For
      // each ViewModel class found in the keys, Hilt builds a new ViewModelCImpl from that builder
      // and asks it for the matching provider or assisted factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. Two view models therefore never share a
      // ViewModelCImpl, even within one activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists all 54 Hilt view model classes by name string. LazyClassKeyMap turns a lookup by
      // Class into a lookup by getName(), so no class is loaded while the map is built. Each
      // Boolean comes from that class's KeyModule.provide(). ImmutableMap.build throws
      // IllegalArgumentException on a repeated key, so each view model may appear only once.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(54).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_about_AboutLimitsViewModel, AboutLimitsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_about_AboutViewModel, AboutViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_AccessRequirementsViewModel, AccessRequirementsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_core_navigation_AuthNavigationViewModel, AuthNavigationViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BankidViewModel, BankidViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BiometricDialogEnrollViewModel, BiometricDialogEnrollViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_biometric_BiometricViewModel, BiometricViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_amount_DepositAmountViewModel, DepositAmountViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_history_DepositLimitsHistoryViewModel, DepositLimitsHistoryViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_deposit_DepositLimitsViewModel, DepositLimitsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_method_DepositPaymentMethodViewModel, DepositPaymentMethodViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_provider_DepositProviderViewModel, DepositProviderViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_requirement_DepositRequirementsViewModel, DepositRequirementsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_DepositViewModel, DepositViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_devices_DevicesViewModel, DevicesViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_documentupload_DocumentUploadViewModel, DocumentUploadViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_codeverification_EmailCodeVerificationViewModel, EmailCodeVerificationViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_emailverification_EmailVerificationViewModel, EmailVerificationViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_game_GameViewModel, GameViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_gaminghistory_GamingHistoryViewModel, GamingHistoryViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_compliance_gamingoverview_GamingOverviewViewModel, GamingOverviewViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_message_InboxMessageViewModel, InboxMessageViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_InboxViewModel, InboxViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_launch_LaunchViewModel, LaunchViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_login_LoginViewModel, LoginViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_loss_LossLimitsViewModel, LossLimitsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_MainViewModel, MainViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_nickname_NicknameViewModel, NicknameViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_compliance_PafGamePauseBarViewModel, PafGamePauseBarViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_page_PageViewModel, PageViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_paymenthistory_PaymentHistoryViewModel, PaymentHistoryViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_codeverification_PhoneNumberCodeVerificationViewModel, PhoneNumberCodeVerificationViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_phonenumberverification_PhoneNumberVerificationViewModel, PhoneNumberVerificationViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_profile_ProfileViewModel, ProfileViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_radarmessage_RadarMessageViewModel, RadarMessageViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_registration_RegistrationViewModel, RegistrationViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_search_SearchViewModel, SearchViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_accountlock_SelfExclusionAccountLockViewModel, SelfExclusionAccountLockViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_gamingfreezes_SelfExclusionGamingFreezeViewModel, SelfExclusionGamingFreezeViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_SelfExclusionSettingsViewModel, SelfExclusionSettingsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selftest_SelfTestViewModel, SelfTestViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_session_SessionLimitsViewModel, SessionLimitsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_requirementsetdepositlimit_SetDepositLimitViewModel, SetDepositLimitViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_settings_SettingsViewModel, SettingsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_SourceOfFundsViewModel, SourceOfFundsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_requirementsourceofwealth_SourceOfWealthViewModel, SourceOfWealthViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_agreements_TermsConditionsViewModel, TermsConditionsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_userdetails_UserDetailsViewModel, UserDetailsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_username_UsernamePasswordViewModel, UsernamePasswordViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_amount_WithdrawalAmountViewModel, WithdrawalAmountViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_method_WithdrawalPaymentMethodViewModel, WithdrawalPaymentMethodViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_provider_WithdrawalProviderViewModel, WithdrawalProviderViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_requirements_WithdrawalRequirementsViewModel, WithdrawalRequirementsViewModel_HiltModules$KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_WithdrawalViewModel, WithdrawalViewModel_HiltModules$KeyModule.provide()).build());
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // Public entry point required by the component interface. It delegates to
      // injectMainActivity2, which does the actual member injection.
      injectMainActivity2(activity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Creates a new view builder that records this activity component as the parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Provider for activity-scoped bindings. The id picks the case in get(), and an id with no
     * case throws AssertionError instead of returning null.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.valvabex.core.navigation.PafAndroidxNavigator.Factory
          // Assisted factory: the nav controller, graph builder and start destination come from
          // the caller; the resolver, tracker and coroutine contexts are the singleton instances.
          return (T) new PafAndroidxNavigator.Factory() {
            @Override
            public PafAndroidxNavigator create(NavHostController navController,
                Function1<? super NavGraphBuilder, Unit> builder, Object startDestination) {
              // The constructor takes startDestination before builder, the reverse of the order in
              // which create receives them. The three trailing arguments are shared singleton
              // instances, while the nav controller is new for each create call.
              return new PafAndroidxNavigator(navController, startDestination, builder, singletonCImpl.pafSeCasinoScreenResolverProvider.get(), singletonCImpl.bindPafSeCasinoScreenTrackerProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Built once per view model request through ViewModelCBuilder. It holds a provider for each Hilt
  // view model class and for each assisted factory. The constructor's three initialize passes fill
  // all of them before any map method can read them.
  public static final class ViewModelCImpl extends PafApplication_HiltComponents.ViewModelC {
    /**
     * Fields typed Provider<SomeViewModel> hold bare SwitchingProviders. Each get() constructs a
     * new view model together with a new repository graph beneath it.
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
     * The factory fields are numbered by name but bound by id, and the two do not match:
     * factoryProvider holds id 13, factoryProvider4 holds id 51 and factoryProvider5 holds id 50.
     * Check the initialize passes before changing either side.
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

    /**
     * Read by the view model cases that take a SavedStateHandle (ids 10, 12, 19, 22 and 28). Each
     * of those view models therefore receives the handle of its own component.
     */
    private final SavedStateHandle savedStateHandle;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The three passes must all complete in the constructor. getHiltViewModelMap and
      // getHiltViewModelAssistedMap read the fields they assign, and a null field would make
      // ImmutableMap throw NullPointerException.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    private AgreementsInteractor agreementsInteractor() {
      // Unscoped: each call builds a new AgreementsInteractor over a new AgreementsRepositoryImpl
      // taken from the singleton component's helper.
      return new AgreementsInteractor(singletonCImpl.agreementsRepositoryImpl());
    }

    private BankidInteractor bankidInteractor() {
      // Wraps a fresh LoginRepositoryImpl. The BankidViewModel case calls loginRepositoryImpl()
      // separately as well, so that view model ends up holding two different repository objects.
      return new BankidInteractor(singletonCImpl.loginRepositoryImpl());
    }

    private BlockHandlerRegistry blockHandlerRegistry() {
      // Builds twelve handlers, in the argument order the BlockHandlerRegistry constructor
      // expects. Eight of them call gamesRepositoryImpl(), so one registry holds eight separate
      // GamesRepositoryImpl objects, each with its own GamesDataSourceImpl, while all share this
      // component's cached factoryProvider and factoryProvider2.
      return new BlockHandlerRegistry(gridGameListBlockHandler(), billBoardGameListBlockHandler(), numberedGameListBlockHandler(), posterGameListBlockHandler(), mosaicGameListBlockHandler(), gameplayGameListBlockHandler(), highlightGameListBlockHandler(), multiplayerBingoGameListBlockHandler(), basicHeroBlockHandler(), bettingClientBlockHandler(), new RichTextBlockHandler(), new PageLinksBlockHandler());
    }

    private GridGameListBlockHandler gridGameListBlockHandler() {
      return new GridGameListBlockHandler(gamesRepositoryImpl());
    }

    private GamesRepositoryImpl gamesRepositoryImpl() {
      // Each call creates a new repository and data source. The two pagination factories come from
      // SingleCheck providers (ids 13 and 14), so every repository built in this component reuses
      // the same two factory objects.
      return new GamesRepositoryImpl(gamesDataSourceImpl(), factoryProvider.get(), factoryProvider2.get(), gameModelTransformer());
    }

    private GamesDataSourceImpl gamesDataSourceImpl() {
      // Takes the singleton MobileApiRequestBuilder. Every data source and API object built here
      // therefore shares one HTTP client, header provider and session storage.
      return new GamesDataSourceImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private GameModelTransformer gameModelTransformer() {
      // Built new on each call, from a new Cloudflare image URL transformer and a new Coil request
      // builder. The only shared state behind them is the singleton server environment and access
      // header provider.
      return new GameModelTransformer(singletonCImpl.cloudflareImageUrlTransformerImpl(), singletonCImpl.coilImageRequestBuilderImpl());
    }

    private BingoGameModelTransformer bingoGameModelTransformer() {
      // Same inputs as GameModelTransformer. It is used only by the bingo pagination factory (id
      // 14).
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
      // Takes the same two image helpers as the transformers, in the opposite argument order: Coil
      // request builder first, then URL transformer.
      return new BasicHeroBlockHandler(singletonCImpl.coilImageRequestBuilderImpl(), singletonCImpl.cloudflareImageUrlTransformerImpl());
    }

    private BettingClientBlockHandler bettingClientBlockHandler() {
      // Pairs a new betting repository with the singleton Cloudflare access header provider, the
      // same instance used by Coil, the API request headers and the payment repositories.
      return new BettingClientBlockHandler(bettingRepositoryImpl(), singletonCImpl.bindPCloudflareAccessHeaderProvider.get());
    }

    private BettingRepositoryImpl bettingRepositoryImpl() {
      return new BettingRepositoryImpl(bettingDataSourceImpl());
    }

    private BettingDataSourceImpl bettingDataSourceImpl() {
      return new BettingDataSourceImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private GameSearchInteractor gameSearchInteractor() {
      // Search and game launch each get their own GamesRepositoryImpl, but both reuse this
      // component's cached pagination factories.
      return new GameSearchInteractor(gamesRepositoryImpl());
    }

    private GameLaunchInteractor gameLaunchInteractor() {
      return new GameLaunchInteractor(gamesRepositoryImpl());
    }

    private DeviceRepositoryImpl deviceRepositoryImpl() {
      // The device repository gets a new API object and the singleton session storage, so device
      // calls see the same session as login and request building.
      return new DeviceRepositoryImpl(deviceApiImpl(), singletonCImpl.sessionProvider.get());
    }

    private DeviceApiImpl deviceApiImpl() {
      return new DeviceApiImpl(singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private DepositRepositoryImpl depositRepositoryImpl() {
      // Builds a new TransactionApiImpl per call. The deposit and withdrawal repositories
      // therefore never share an API object, although both share the access header provider.
      return new DepositRepositoryImpl(transactionApiImpl(), singletonCImpl.bindPCloudflareAccessHeaderProvider.get());
    }

    private DepositTransactionStatusInteractor depositTransactionStatusInteractor() {
      // Wraps its own DepositRepositoryImpl, separate from any repository the calling view model
      // builds for itself.
      return new DepositTransactionStatusInteractor(depositRepositoryImpl());
    }

    private GetDepositLimitsHistoryInteractor getDepositLimitsHistoryInteractor() {
      // The limits interactors each get a new LimitsRepositoryImpl. Nothing in this component
      // caches a limits repository.
      return new GetDepositLimitsHistoryInteractor(limitsRepositoryImpl());
    }

    private DepositLimitsInteractor depositLimitsInteractor() {
      return new DepositLimitsInteractor(limitsRepositoryImpl());
    }

    private GamingHistoryRepositoryImpl gamingHistoryRepositoryImpl() {
      // Reuses the cached GamingHistoryPagingSourceFactory (id 16), so every gaming history
      // repository in this component creates its pagination sources through one factory object.
      return new GamingHistoryRepositoryImpl(gamingHistoryPagingSourceFactoryProvider.get());
    }

    private GamingOverviewUseCase gamingOverviewUseCase() {
      // Combines two fresh repositories, one for gaming overview and one for the wallet, each over
      // its own API object.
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
      // Pairs the cached transaction history factory (id 17) with a separate HistoryApiImpl. The
      // factory creates its own API object on every create call.
      return new HistoryRepositoryImpl(transactionHistoryPaginationSourceFactoryProvider.get(), historyApiImpl());
    }

    private FinancialSummaryInteractor financialSummaryInteractor() {
      return new FinancialSummaryInteractor(historyRepositoryImpl());
    }

    private AppUpdateInteractor appUpdateInteractor() {
      // Wraps the singleton PafAppUpdateManager, so every login view model talks to the same
      // update manager instance.
      return new AppUpdateInteractor(singletonCImpl.providePafAppUpdateManagerProvider.get());
    }

    private IdentificationApiImpl identificationApiImpl() {
      return new IdentificationApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private IdentificationRepositoryImpl identificationRepositoryImpl() {
      return new IdentificationRepositoryImpl(identificationApiImpl());
    }

    private InboxApiImpl inboxApiImpl() {
      return new InboxApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private InboxPaginationSourceFactory inboxPaginationSourceFactory() {
      // The factory receives an InboxApiImpl of its own. inboxRepositoryImpl() below therefore
      // holds two distinct InboxApiImpl objects, one direct and one inside its pagination factory.
      return new InboxPaginationSourceFactory(inboxApiImpl());
    }

    private InboxRepositoryImpl inboxRepositoryImpl() {
      return new InboxRepositoryImpl(inboxApiImpl(), inboxPaginationSourceFactory());
    }

    /**
     * Non-factory providers are created bare, so each get() yields a new view model. Only the
     * factory ids 13, 14, 16 and 17 in this pass are wrapped in SingleCheck. Assignment order
     * within the pass does not matter, because nothing calls get() during construction.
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
      // Example: gameViewModelProvider.get() runs case 12, which calls gameLaunchInteractor(),
      // then gamesRepositoryImpl(), then factoryProvider.get(). The first such call creates the
      // GameListPaginationSource.Factory, and later calls return that same object.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<GameListPaginationSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<BingoGameListPaginationSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.gameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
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

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Second pass, continuing the ids from 25. As before, only the factory id here (40) gets
      // SingleCheck; the view model providers stay uncached.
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
      // Id 40 is the KreditzPresenter factory consumed by the SourceOfFunds case (id 39). It is
      // cached, so every SourceOfFundsViewModel built from this component receives the same
      // factory object.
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
     * Third pass, holding only assisted factories, all of them cached with SingleCheck. Several
     * are created as raw SwitchingProviders, and the declared field type supplies the generic
     * type, which is why rawtypes is suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<GetAboutLimitsInteractor.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      // Id 50 is AboutLimitsViewModel.Factory. Its create reads factoryProvider4 (id 51), so both
      // entries must be present before the assisted map is first used.
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      // Id 54 is BiometricInteractor.Factory. It is shared by the factories for ids 53, 55 and 56,
      // which all read factoryProvider7.
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<DevicesViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      // Id 58, DocumentUploadInteractor.Factory, is read inside id 57's create. One component
      // therefore hands the same interactor factory to each DocumentUploadViewModel it creates.
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<DocumentUploadInteractor.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<DocumentUploadViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<PageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<RadarMessageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<RegistrationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
    }

    private KycDocumentManagementDataSourceImpl kycDocumentManagementDataSourceImpl() {
      // KYC data sources use the separate document upload HttpClient (id 32), not the API client.
      // Their headers come from a new DocumentUploadRequestHeaderProvider built per call.
      return new KycDocumentManagementDataSourceImpl((HttpClient) singletonCImpl.documentUploadHttpClientProvider.get(), singletonCImpl.documentUploadRequestHeaderProvider(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    private KycDocumentManagementRepositoryImpl kycDocumentManagementRepositoryImpl() {
      // Each management repository gets its own data source. Only the HTTP client and coroutine
      // contexts behind it are shared.
      return new KycDocumentManagementRepositoryImpl(kycDocumentManagementDataSourceImpl());
    }

    private KycDocumentUploadRepositoryImpl kycDocumentUploadRepositoryImpl() {
      return new KycDocumentUploadRepositoryImpl(kycKycDocumentUploadDataSourceImpl());
    }

    private KycKycDocumentUploadDataSourceImpl kycKycDocumentUploadDataSourceImpl() {
      return new KycKycDocumentUploadDataSourceImpl((HttpClient) singletonCImpl.documentUploadHttpClientProvider.get(), singletonCImpl.documentUploadRequestHeaderProvider(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    private LimitsApiImpl limitsApiImpl() {
      // Built new on each call. Every limits-related interactor and view model receives its own
      // LimitsApiImpl, all over the singleton request builder.
      return new LimitsApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private LimitsInteractor limitsInteractor() {
      return new LimitsInteractor(limitsRepositoryImpl());
    }

    private LimitsRepositoryImpl limitsRepositoryImpl() {
      return new LimitsRepositoryImpl(limitsApiImpl());
    }

    private LossLimitsInteractor lossLimitsInteractor() {
        return new LossLimitsInteractor(limitsRepositoryImpl());
    }

    private MosaicGameListBlockHandler mosaicGameListBlockHandler() {
        return new MosaicGameListBlockHandler(gamesRepositoryImpl());
    }

    private MultiplayerBingoGameListBlockHandler multiplayerBingoGameListBlockHandler() {
        return new MultiplayerBingoGameListBlockHandler(gamesRepositoryImpl());
    }

    private NumberedGameListBlockHandler numberedGameListBlockHandler() {
        return new NumberedGameListBlockHandler(gamesRepositoryImpl());
    }

    private PafAppConditionChecker pafAppConditionChecker() {
        // Collects version check, CMS, feature type and image request dependencies. The
        // repositories and image builder are new objects, while the CMS repository, coroutine
        // contexts and feature helper are singletons.
        return new PafAppConditionChecker(versionCheckRepositoryImpl(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get(), (CmsRepository) singletonCImpl.providesCmsRepository$cms_releaseProvider.get(), (FeatureTypeHelper) singletonCImpl.bindFeatureTypeHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coilImageRequestBuilderImpl());
    }

    private PageDataSourceImpl pageDataSourceImpl() {
        return new PageDataSourceImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private PageInteractor pageInteractor() {
        // PageInteractor and PageMenuInteractor each call pagesRepositoryImpl(). A PageViewModel
        // therefore holds two independent PagesRepositoryImpl objects, each with its own data
        // source.
        return new PageInteractor(pagesRepositoryImpl(), blockHandlerRegistry());
    }

    private PageMenuInteractor pageMenuInteractor() {
        // Besides its own pages repository, the menu interactor takes a new identification
        // repository and a new Coil request builder.
        return new PageMenuInteractor(pagesRepositoryImpl(), singletonCImpl.coilImageRequestBuilderImpl(), identificationRepositoryImpl());
    }

    private PagesRepositoryImpl pagesRepositoryImpl() {
        return new PagesRepositoryImpl(pageDataSourceImpl(), singletonCImpl.coilImageRequestBuilderImpl());
    }

    private PosterGameListBlockHandler posterGameListBlockHandler() {
        return new PosterGameListBlockHandler(gamesRepositoryImpl());
    }

    private RegistrationRepositoryImpl registrationRepositoryImpl() {
        // Goes through the singleton component's authenticationApiImpl(), which builds a new API
        // object over the shared request builder and session storage.
        return new RegistrationRepositoryImpl(singletonCImpl.authenticationApiImpl());
    }

    private SelfExclusionApiImpl selfExclusionApiImpl() {
        return new SelfExclusionApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private SelfExclusionInteractor selfExclusionInteractor() {
        // The interactor builds its own SelfExclusionRepositoryImpl. The settings view model case
        // passes a second repository alongside it, so the two do not share state.
        return new SelfExclusionInteractor(selfExclusionRepositoryImpl(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    private SelfExclusionRepositoryImpl selfExclusionRepositoryImpl() {
        return new SelfExclusionRepositoryImpl(selfExclusionApiImpl());
    }

    private SelfTestApiImpl selfTestApiImpl() {
        return new SelfTestApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private SelfTestInteractor selfTestInteractor() {
        return new SelfTestInteractor(selfTestRepositoryImpl());
    }

    private SelfTestRepositoryImpl selfTestRepositoryImpl() {
        return new SelfTestRepositoryImpl(selfTestApiImpl());
    }

    private SessionLimitsInteractor sessionLimitsInteractor() {
        return new SessionLimitsInteractor(limitsRepositoryImpl());
    }

    private ThirdPartyLibrariesRepositoryImpl thirdPartyLibrariesRepositoryImpl() {
        // Receives the application Context straight from the context module. It does not depend on
        // any network component.
        return new ThirdPartyLibrariesRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    private TransactionApiImpl transactionApiImpl() {
        return new TransactionApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private UserApiImpl userApiImpl() {
        return new UserApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private UserDetailsRepositoryImpl userDetailsRepositoryImpl() {
        return new UserDetailsRepositoryImpl(userApiImpl());
    }

    private VersionCheckApiImpl versionCheckApiImpl() {
        return new VersionCheckApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private VersionCheckRepositoryImpl versionCheckRepositoryImpl() {
        return new VersionCheckRepositoryImpl(versionCheckApiImpl());
    }

    private WalletApiImpl walletApiImpl() {
        return new WalletApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
    }

    private WalletRepositoryImpl walletRepositoryImpl() {
        // Each call builds a new wallet repository and API. Deposit, withdrawal, profile and
        // overview code therefore never share a wallet repository object.
        return new WalletRepositoryImpl(walletApiImpl());
    }

    private WithdrawalRepositoryImpl withdrawalRepositoryImpl() {
        // Uses its own TransactionApiImpl together with the singleton Cloudflare access header
        // provider. The cast only restates the provider's declared type.
        return new WithdrawalRepositoryImpl(transactionApiImpl(), (CloudflareAccessHeaderProvider) singletonCImpl.bindPCloudflareAccessHeaderProvider.get());
    }

    private WithdrawalTransactionStatusInteractor withdrawalTransactionStatusInteractor() {
        return new WithdrawalTransactionStatusInteractor(withdrawalRepositoryImpl());
    }

    /**
     * Maps the 9 assisted view model classes to their factory objects. Calling this method runs
     * get() on each SingleCheck factory provider, so the factories are created on the first call
     * and reused afterwards. These 9 names are exactly those missing from getHiltViewModelMap, and
     * together the two maps cover the 54 keys of ActivityCImpl.getViewModelKeys.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(9).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_about_AboutLimitsViewModel, factoryProvider5.get()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_AccessRequirementsViewModel, factoryProvider6.get()).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BiometricDialogEnrollViewModel, factoryProvider8.get()).put(LazyClassKeyProvider.com_valvabex_feature_login_biometric_BiometricViewModel, factoryProvider9.get()).put(LazyClassKeyProvider.se_valvabex_casino_feature_devices_DevicesViewModel, factoryProvider10.get()).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_documentupload_DocumentUploadViewModel, factoryProvider12.get()).put(LazyClassKeyProvider.com_valvabex_feature_page_PageViewModel, factoryProvider13.get()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_radarmessage_RadarMessageViewModel, factoryProvider14.get()).put(LazyClassKeyProvider.com_valvabex_feature_registration_RegistrationViewModel, factoryProvider15.get()).build());
    }

    /**
     * Holds the 45 non-assisted view models. The values are providers, not instances, so only the
     * requested view model is built, and each get() builds a new one.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each entry holds a provider of a different view model type, so the map is passed on untyped.
      return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(45).put(LazyClassKeyProvider.com_valvabex_feature_about_AboutViewModel, aboutViewModelProvider).put(LazyClassKeyProvider.com_valvabex_core_navigation_AuthNavigationViewModel, authNavigationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BankidViewModel, bankidViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_amount_DepositAmountViewModel, depositAmountViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_history_DepositLimitsHistoryViewModel, depositLimitsHistoryViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_deposit_DepositLimitsViewModel, depositLimitsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_method_DepositPaymentMethodViewModel, depositPaymentMethodViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_provider_DepositProviderViewModel, depositProviderViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_requirement_DepositRequirementsViewModel, depositRequirementsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_DepositViewModel, depositViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_codeverification_EmailCodeVerificationViewModel, emailCodeVerificationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_emailverification_EmailVerificationViewModel, emailVerificationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_game_GameViewModel, gameViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_gaminghistory_GamingHistoryViewModel, gamingHistoryViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_compliance_gamingoverview_GamingOverviewViewModel, gamingOverviewViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_message_InboxMessageViewModel, inboxMessageViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_InboxViewModel, inboxViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_launch_LaunchViewModel, launchViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_login_LoginViewModel, loginViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_loss_LossLimitsViewModel, lossLimitsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_MainViewModel, mainViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_nickname_NicknameViewModel, nicknameViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_compliance_PafGamePauseBarViewModel, pafGamePauseBarViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_paymenthistory_PaymentHistoryViewModel, paymentHistoryViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_codeverification_PhoneNumberCodeVerificationViewModel, phoneNumberCodeVerificationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_phonenumberverification_PhoneNumberVerificationViewModel, phoneNumberVerificationViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_profile_ProfileViewModel, profileViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_search_SearchViewModel, searchViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_accountlock_SelfExclusionAccountLockViewModel, selfExclusionAccountLockViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_gamingfreezes_SelfExclusionGamingFreezeViewModel, selfExclusionGamingFreezeViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_SelfExclusionSettingsViewModel, selfExclusionSettingsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selftest_SelfTestViewModel, selfTestViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_session_SessionLimitsViewModel, sessionLimitsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_requirementsetdepositlimit_SetDepositLimitViewModel, setDepositLimitViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_settings_SettingsViewModel, settingsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_SourceOfFundsViewModel, sourceOfFundsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_requirementsourceofwealth_SourceOfWealthViewModel, sourceOfWealthViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_agreements_TermsConditionsViewModel, termsConditionsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_userdetails_UserDetailsViewModel, userDetailsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_login_username_UsernamePasswordViewModel, usernamePasswordViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_amount_WithdrawalAmountViewModel, withdrawalAmountViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_method_WithdrawalPaymentMethodViewModel, withdrawalPaymentMethodViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_provider_WithdrawalProviderViewModel, withdrawalProviderViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_requirements_WithdrawalRequirementsViewModel, withdrawalRequirementsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_WithdrawalViewModel, withdrawalViewModelProvider).build());
    }

    /**
     * Dispatches ids 0 to 61 for this component. View model cases mix viewModelCImpl helpers,
     * which rebuild repositories on each call, with singletonCImpl providers, which return shared
     * instances. An unknown id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.valvabex.feature.about.AboutViewModel
          // The repository is built from the application Context and coroutine contexts, so this
          // view model touches no network component.
          return (T) new AboutViewModel(viewModelCImpl.thirdPartyLibrariesRepositoryImpl());

          case 1: // com.valvabex.core.navigation.AuthNavigationViewModel
          return (T) new AuthNavigationViewModel(singletonCImpl.provideUserAuthenticationStateHandlerProvider.get());

          case 2: // com.valvabex.feature.login.bankid.BankidViewModel
          // Gets three collaborators: a new LoginRepositoryImpl, an interactor wrapping a second
          // new LoginRepositoryImpl, and the singleton session storage.
          return (T) new BankidViewModel(singletonCImpl.loginRepositoryImpl(), viewModelCImpl.bankidInteractor(), singletonCImpl.sessionProvider.get());

          case 3: // se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel
          // Builds three new repositories, for limits, deposits and the wallet, each over its own
          // API object.
          return (T) new DepositAmountViewModel(viewModelCImpl.limitsRepositoryImpl(), viewModelCImpl.depositRepositoryImpl(), viewModelCImpl.walletRepositoryImpl());

          case 4: // se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel
          return (T) new DepositLimitsHistoryViewModel(viewModelCImpl.getDepositLimitsHistoryInteractor());

          case 5: // se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel
          return (T) new DepositLimitsViewModel(viewModelCImpl.depositLimitsInteractor());

          case 6: // se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel
          return (T) new DepositPaymentMethodViewModel(viewModelCImpl.depositRepositoryImpl());

          case 7: // se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel
          // The status interactor wraps its own DepositRepositoryImpl. The analytics tracker is
          // the singleton one shared by all view models.
          return (T) new DepositProviderViewModel(viewModelCImpl.depositTransactionStatusInteractor(), singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 8: // se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel
          return (T) new DepositRequirementsViewModel(singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 9: // se.valvabex.casino.feature.deposit.DepositViewModel
          // Receives a new deposit repository, the singleton analytics tracker and the singleton
          // coroutine contexts.
          return (T) new DepositViewModel(viewModelCImpl.depositRepositoryImpl(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 10: // com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel
          // Reads the component's own SavedStateHandle, so arguments stored in that handle reach
          // this view model.
          return (T) new EmailCodeVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 11: // com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel
          return (T) new EmailVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 12: // com.valvabex.feature.game.GameViewModel
          // Combines a game launch interactor, which builds a new games repository, with the
          // singleton config environment, the singleton reminders interactor and the component's
          // SavedStateHandle.
          return (T) new GameViewModel(viewModelCImpl.gameLaunchInteractor(), singletonCImpl.providePafConfigEnvironmentProvider.get(), singletonCImpl.provideRemindersInteractorProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.valvabex.api.games.datasource.GameListPaginationSource.Factory
          // Cached per component through factoryProvider. Each create call builds a new pagination
          // source around the slug and text passed by the caller.
          return (T) new GameListPaginationSource.Factory() {
            @Override
            public GameListPaginationSource create(String gameSlug, String text) {
              // Creates a new data source and transformer per call. The slug and text arguments
              // sit between them in this constructor.
              return new GameListPaginationSource(viewModelCImpl.gamesDataSourceImpl(), gameSlug, text, viewModelCImpl.gameModelTransformer());
            }
          };

          case 14: // com.valvabex.api.games.datasource.BingoGameListPaginationSource.Factory
          return (T) new BingoGameListPaginationSource.Factory() {
            @Override
            public BingoGameListPaginationSource create(String bingoSlug, String text) {
              // Argument order differs from the game version: the bingo transformer comes before
              // the slug and text.
              return new BingoGameListPaginationSource(viewModelCImpl.gamesDataSourceImpl(), viewModelCImpl.bingoGameModelTransformer(), bingoSlug, text);
            }
          };

          case 15: // se.valvabex.casino.feature.gaminghistory.GamingHistoryViewModel
          // Uses two independently built repositories: gaming history through the cached paging
          // factory (id 16), and transaction history through the cached transaction factory (id
          // 17).
          return (T) new GamingHistoryViewModel(viewModelCImpl.gamingHistoryRepositoryImpl(), viewModelCImpl.financialSummaryInteractor());

          case 16: // com.valvabex.data.gaminghistory.GamingHistoryPagingSourceFactory
          return (T) new GamingHistoryPagingSourceFactory() {
            @Override
            public GamingHistoryPaginationSourceImpl create(ProductGroup productGroup) {
              // Each source gets its own GamingHistoryApiImpl and the product group passed by the
              // caller.
              return new GamingHistoryPaginationSourceImpl(viewModelCImpl.gamingHistoryApiImpl(), productGroup);
            }
          };

          case 17: // com.valvabex.data.history.TransactionHistoryPaginationSourceFactory
          return (T) new TransactionHistoryPaginationSourceFactory() {
            @Override
            public TransactionHistoryPaginationSource create(Direction direction) {
              // Each source gets its own HistoryApiImpl and the requested direction.
              return new TransactionHistoryPaginationSource(viewModelCImpl.historyApiImpl(), direction);
            }
          };

          case 18: // com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel
          return (T) new GamingOverviewViewModel(viewModelCImpl.gamingOverviewUseCase());

          case 19: // se.valvabex.casino.feature.inbox.message.InboxMessageViewModel
          // Receives a new inbox repository plus the component's SavedStateHandle.
          return (T) new InboxMessageViewModel(viewModelCImpl.inboxRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 20: // se.valvabex.casino.feature.inbox.InboxViewModel
          return (T) new InboxViewModel(viewModelCImpl.inboxRepositoryImpl());

          case 21: // se.valvabex.casino.feature.launch.LaunchViewModel
          // Depends only on the singleton CMS repository, so all launch view models see the same
          // CMS state.
          return (T) new LaunchViewModel(singletonCImpl.providesCmsRepository$cms_releaseProvider.get());

          case 22: // se.valvabex.casino.feature.login.LoginViewModel
          // Takes seven arguments. Only the login repository and the update interactor are new;
          // the settings storage, CMS repository, auth state handler and analytics tracker are
          // singletons, and the SavedStateHandle belongs to this component.
          return (T) new LoginViewModel(singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providesCmsRepository$cms_releaseProvider.get(), singletonCImpl.loginRepositoryImpl(), viewModelCImpl.savedStateHandle, viewModelCImpl.appUpdateInteractor(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 23: // se.valvabex.casino.feature.limits.loss.LossLimitsViewModel
          return (T) new LossLimitsViewModel(viewModelCImpl.lossLimitsInteractor());

          case 24: // se.valvabex.casino.MainViewModel
          // The condition checker is built new for each MainViewModel. Every other argument is a
          // singleton, including both the server and config environments.
          return (T) new MainViewModel(viewModelCImpl.pafAppConditionChecker(), singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get(), singletonCImpl.provideRemindersInteractorProvider.get(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get(), singletonCImpl.pafSeCasinoServerEnvironmentProvider.get(), singletonCImpl.providePafConfigEnvironmentProvider.get());

          case 25: // se.valvabex.casino.feature.nickname.NicknameViewModel
          return (T) new NicknameViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 26: // com.valvabex.feature.compliance.PafGamePauseBarViewModel
          // Depends only on the singleton authentication state handler.
          return (T) new PafGamePauseBarViewModel(singletonCImpl.provideUserAuthenticationStateHandlerProvider.get());

          case 27: // se.valvabex.casino.feature.paymenthistory.PaymentHistoryViewModel
          return (T) new PaymentHistoryViewModel(viewModelCImpl.historyRepositoryImpl());

          case 28: // com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel
          return (T) new PhoneNumberCodeVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl(), viewModelCImpl.savedStateHandle);

          case 29: // com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel
          return (T) new PhoneNumberVerificationViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 30: // se.valvabex.casino.feature.profile.ProfileViewModel
          // Takes seven arguments. The CMS repository, feature type helper and customer support
          // manager are singletons; the wallet, inbox, login and identification repositories are
          // built new for this view model.
          return (T) new ProfileViewModel(singletonCImpl.providesCmsRepository$cms_releaseProvider.get(), viewModelCImpl.walletRepositoryImpl(), viewModelCImpl.inboxRepositoryImpl(), singletonCImpl.loginRepositoryImpl(), singletonCImpl.bindFeatureTypeHelperProvider.get(), singletonCImpl.customerSupportManagerImplProvider.get(), viewModelCImpl.identificationRepositoryImpl());

          case 31: // se.valvabex.casino.feature.search.SearchViewModel
          return (T) new SearchViewModel(viewModelCImpl.gameSearchInteractor());

          case 32: // se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockViewModel
          return (T) new SelfExclusionAccountLockViewModel(viewModelCImpl.selfExclusionRepositoryImpl());

          case 33: // se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeViewModel
          return (T) new SelfExclusionGamingFreezeViewModel(viewModelCImpl.selfExclusionRepositoryImpl());

          case 34: // se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsViewModel
          // The interactor and the second argument each hold their own
          // SelfExclusionRepositoryImpl, built by separate helper calls.
          return (T) new SelfExclusionSettingsViewModel(viewModelCImpl.selfExclusionInteractor(), viewModelCImpl.selfExclusionRepositoryImpl());

          case 35: // se.valvabex.casino.feature.selftest.SelfTestViewModel
          return (T) new SelfTestViewModel(viewModelCImpl.selfTestInteractor(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get());

          case 36: // se.valvabex.casino.feature.limits.session.SessionLimitsViewModel
          return (T) new SessionLimitsViewModel(viewModelCImpl.sessionLimitsInteractor());

          case 37: // com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel
          // Receives the application Context, not an activity context.
          return (T) new SetDepositLimitViewModel(viewModelCImpl.limitsInteractor(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // se.valvabex.casino.feature.settings.SettingsViewModel
          // Depends only on the singleton language storage, the same instance that is injected
          // into PafApplication.
          return (T) new SettingsViewModel(singletonCImpl.providesAppLanguageStorage$config_releaseProvider.get());

          case 39: // com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel
          // factoryProvider3 (id 40) is cached, so repeated builds in this component pass the same
          // KreditzPresenter factory.
          return (T) new SourceOfFundsViewModel(viewModelCImpl.identificationRepositoryImpl(), viewModelCImpl.factoryProvider3.get());

          case 40: // com.valvabex.feature.sourceoffunds.kreditz.KreditzPresenter.Factory
          return (T) new KreditzPresenter.Factory() {
            @Override
            public KreditzPresenter create(Function1<? super KreditzPresenterEvent, Unit> onEvent) {
              // Each presenter gets a new identification repository, the singleton config
              // environment and the caller's event callback.
              return new KreditzPresenter(viewModelCImpl.identificationRepositoryImpl(), singletonCImpl.providePafConfigEnvironmentProvider.get(), onEvent);
            }
          };

          case 41: // com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel
          // Uses the same identification repository and config environment inputs as the Kreditz
          // presenter, without a callback.
          return (T) new SourceOfWealthViewModel(viewModelCImpl.identificationRepositoryImpl(), singletonCImpl.providePafConfigEnvironmentProvider.get());

          case 42: // com.valvabex.feature.agreements.TermsConditionsViewModel
          return (T) new TermsConditionsViewModel(viewModelCImpl.agreementsInteractor());

          case 43: // se.valvabex.casino.feature.userdetails.UserDetailsViewModel
          return (T) new UserDetailsViewModel(viewModelCImpl.userDetailsRepositoryImpl());

          case 44: // com.valvabex.feature.login.username.UsernamePasswordViewModel
          // Gets a new login repository and the singleton session storage.
          return (T) new UsernamePasswordViewModel(singletonCImpl.loginRepositoryImpl(), singletonCImpl.sessionProvider.get());

          case 45: // se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel
          // Mirrors the deposit amount case, with a withdrawal repository in place of the deposit
          // repository.
          return (T) new WithdrawalAmountViewModel(viewModelCImpl.limitsRepositoryImpl(), viewModelCImpl.withdrawalRepositoryImpl(), viewModelCImpl.walletRepositoryImpl());

          case 46: // se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel
          return (T) new WithdrawalPaymentMethodViewModel(viewModelCImpl.withdrawalRepositoryImpl());

          case 47: // se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel
          // The status interactor wraps its own WithdrawalRepositoryImpl, separate from any other
          // repository instance.
          return (T) new WithdrawalProviderViewModel(viewModelCImpl.withdrawalTransactionStatusInteractor(), singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 48: // se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel
          return (T) new WithdrawalRequirementsViewModel(singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 49: // se.valvabex.casino.feature.withdrawal.WithdrawalViewModel
          return (T) new WithdrawalViewModel(viewModelCImpl.withdrawalRepositoryImpl());

          case 50: // se.valvabex.casino.feature.limits.about.AboutLimitsViewModel.Factory
          return (T) new AboutLimitsViewModel.Factory() {
            @Override
            public AboutLimitsViewModel create(AboutLimitsPafScreen pafScreen) {
              // Does not build the interactor itself. It passes the cached
              // GetAboutLimitsInteractor factory (id 51), plus the screen chosen by the caller.
              return new AboutLimitsViewModel(viewModelCImpl.factoryProvider4.get(), pafScreen);
            }
          };

          case 51: // com.valvabex.domain.limits.GetAboutLimitsInteractor.Factory
          return (T) new GetAboutLimitsInteractor.Factory() {
            @Override
            public GetAboutLimitsInteractor create(GetAboutLimitsInteractorType type) {
              // Each interactor gets a new limits repository and the type supplied to create.
              return new GetAboutLimitsInteractor(viewModelCImpl.limitsRepositoryImpl(), type);
            }
          };

          case 52: // com.valvabex.feature.accessrequirement.AccessRequirementsViewModel.Factory
          return (T) new AccessRequirementsViewModel.Factory() {
            @Override
            public AccessRequirementsViewModel create(AccessRequirements requirements) {
              // Combines singleton analytics and session storage with the requirements passed in
              // by the caller.
              return new AccessRequirementsViewModel(singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.sessionProvider.get(), requirements);
            }
          };

          case 53: // com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel.Factory
          return (T) new BiometricDialogEnrollViewModel.Factory() {
            @Override
            public BiometricDialogEnrollViewModel create(PafBiometricManager biometricManager) {
              // Passes the shared BiometricInteractor factory (id 54), not an interactor, together
              // with the caller's biometric manager.
              return new BiometricDialogEnrollViewModel(viewModelCImpl.factoryProvider7.get(), biometricManager);
            }
          };

          case 54: // com.valvabex.domain.login.BiometricInteractor.Factory
          return (T) new BiometricInteractor.Factory() {
            @Override
            public BiometricInteractor create(PafBiometricManager biometricManager) {
              // Each interactor gets a new login repository, the singleton settings storage and
              // coroutine contexts, and the caller's biometric manager.
              return new BiometricInteractor(singletonCImpl.loginRepositoryImpl(), singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get(), biometricManager);
            }
          };

          case 55: // com.valvabex.feature.login.biometric.BiometricViewModel.Factory
          return (T) new BiometricViewModel.Factory() {
            @Override
            public BiometricViewModel create(PafBiometricManager biometricManager) {
              // Receives the shared interactor factory, a new login repository, the singleton
              // session storage and the caller's biometric manager.
              return new BiometricViewModel(viewModelCImpl.factoryProvider7.get(), singletonCImpl.loginRepositoryImpl(), singletonCImpl.sessionProvider.get(), biometricManager);
            }
          };

          case 56: // se.valvabex.casino.feature.devices.DevicesViewModel.Factory
          return (T) new DevicesViewModel.Factory() {
            @Override
            public DevicesViewModel create(PafBiometricManager biometricManager) {
              // Here the biometric manager comes first, followed by a new device repository, a new
              // login repository and the shared interactor factory.
              return new DevicesViewModel(biometricManager, viewModelCImpl.deviceRepositoryImpl(), singletonCImpl.loginRepositoryImpl(), viewModelCImpl.factoryProvider7.get());
            }
          };

          case 57: // com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel.Factory
          return (T) new DocumentUploadViewModel.Factory() {
            @Override
            public DocumentUploadViewModel create(Function1<? super DocumentUploadPresenterEvent, Unit> onEvent) {
              // Passes the cached DocumentUploadInteractor factory (id 58), a new identification
              // repository, the application Context and the caller's event callback.
              return new DocumentUploadViewModel(viewModelCImpl.factoryProvider11.get(), viewModelCImpl.identificationRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), onEvent);
            }
          };

          case 58: // com.valvabex.domain.sourceoffunds.DocumentUploadInteractor.Factory
          return (T) new DocumentUploadInteractor.Factory() {
            @Override
            public DocumentUploadInteractor create(Context context) {
              // Uses the Context passed to create, not the application Context, plus new upload
              // and management repositories.
              return new DocumentUploadInteractor(viewModelCImpl.kycDocumentUploadRepositoryImpl(), viewModelCImpl.kycDocumentManagementRepositoryImpl(), context);
            }
          };

          case 59: // com.valvabex.feature.page.PageViewModel.Factory
          return (T) new PageViewModel.Factory() {
            @Override
            public PageViewModel create(SelectedPage selectedPage) {
              // Each PageViewModel gets new page and menu interactors and a new self-exclusion
              // repository. Only the coroutine contexts are shared.
              return new PageViewModel(selectedPage, viewModelCImpl.pageInteractor(), viewModelCImpl.pageMenuInteractor(), viewModelCImpl.selfExclusionRepositoryImpl(), singletonCImpl.providesCoroutineScopesProvider.get());
            }
          };

          case 60: // com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel.Factory
          return (T) new RadarMessageViewModel.Factory() {
            @Override
            public RadarMessageViewModel create(String inboxMessageId) {
              // Pairs a new inbox repository with the message id passed by the caller.
              return new RadarMessageViewModel(viewModelCImpl.inboxRepositoryImpl(), inboxMessageId);
            }
          };

          case 61: // com.valvabex.feature.registration.RegistrationViewModel.Factory
          return (T) new RegistrationViewModel.Factory() {
            @Override
            public RegistrationViewModel create(String gameSlug, String referralSlug) {
              // Gets a new registration repository, the singleton analytics tracker and the two
              // slugs passed by the caller.
              return new RegistrationViewModel(viewModelCImpl.registrationRepositoryImpl(), singletonCImpl.bindAnalyticsTrackerProvider.get(), gameSlug, referralSlug);
            }
          };

          // Ids outside 0 to 61 fail immediately with AssertionError instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Class-name keys of the Hilt view model map, with typed fields for each view model.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Each string is a key in the view model key map and in one of the two provider maps. It
       * must equal the class's getName() exactly, because LazyClassKeyMap compares names; a
       * mismatch would mean the view model is not found for that class.
       */
      static String com_valvabex_core_navigation_AuthNavigationViewModel = "com.valvabex.core.navigation.AuthNavigationViewModel";

      static String com_valvabex_feature_about_AboutViewModel = "com.valvabex.feature.about.AboutViewModel";

      static String com_valvabex_feature_accessrequirement_AccessRequirementsViewModel = "com.valvabex.feature.accessrequirement.AccessRequirementsViewModel";

      static String com_valvabex_feature_accessrequirement_radarmessage_RadarMessageViewModel = "com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel";

      static String com_valvabex_feature_agreements_TermsConditionsViewModel = "com.valvabex.feature.agreements.TermsConditionsViewModel";

      static String com_valvabex_feature_compliance_PafGamePauseBarViewModel = "com.valvabex.feature.compliance.PafGamePauseBarViewModel";

      static String com_valvabex_feature_compliance_gamingoverview_GamingOverviewViewModel = "com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel";

      static String com_valvabex_feature_game_GameViewModel = "com.valvabex.feature.game.GameViewModel";

      static String com_valvabex_feature_login_bankid_BankidViewModel = "com.valvabex.feature.login.bankid.BankidViewModel";

      static String com_valvabex_feature_login_bankid_BiometricDialogEnrollViewModel = "com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel";

      static String com_valvabex_feature_login_biometric_BiometricViewModel = "com.valvabex.feature.login.biometric.BiometricViewModel";

      static String com_valvabex_feature_login_username_UsernamePasswordViewModel = "com.valvabex.feature.login.username.UsernamePasswordViewModel";

      static String com_valvabex_feature_page_PageViewModel = "com.valvabex.feature.page.PageViewModel";

      static String com_valvabex_feature_registration_RegistrationViewModel = "com.valvabex.feature.registration.RegistrationViewModel";

      static String com_valvabex_feature_requirementsetdepositlimit_SetDepositLimitViewModel = "com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel";

      static String com_valvabex_feature_requirementsourceofwealth_SourceOfWealthViewModel = "com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel";

      static String com_valvabex_feature_sourceoffunds_SourceOfFundsViewModel = "com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel";

      static String com_valvabex_feature_sourceoffunds_documentupload_DocumentUploadViewModel = "com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel";

      static String com_valvabex_feature_verification_email_codeverification_EmailCodeVerificationViewModel = "com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel";

      static String com_valvabex_feature_verification_email_emailverification_EmailVerificationViewModel = "com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel";

      static String com_valvabex_feature_verification_phonenumber_codeverification_PhoneNumberCodeVerificationViewModel = "com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel";

      static String com_valvabex_feature_verification_phonenumber_phonenumberverification_PhoneNumberVerificationViewModel = "com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel";

      static String se_valvabex_casino_MainViewModel = "se.valvabex.casino.MainViewModel";

      static String se_valvabex_casino_feature_deposit_DepositViewModel = "se.valvabex.casino.feature.deposit.DepositViewModel";

      static String se_valvabex_casino_feature_deposit_amount_DepositAmountViewModel = "se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel";

      static String se_valvabex_casino_feature_deposit_method_DepositPaymentMethodViewModel = "se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel";

      static String se_valvabex_casino_feature_deposit_provider_DepositProviderViewModel = "se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel";

      static String se_valvabex_casino_feature_deposit_requirement_DepositRequirementsViewModel = "se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel";

      static String se_valvabex_casino_feature_devices_DevicesViewModel = "se.valvabex.casino.feature.devices.DevicesViewModel";

      static String se_valvabex_casino_feature_gaminghistory_GamingHistoryViewModel = "se.valvabex.casino.feature.gaminghistory.GamingHistoryViewModel";

      static String se_valvabex_casino_feature_inbox_InboxViewModel = "se.valvabex.casino.feature.inbox.InboxViewModel";

      static String se_valvabex_casino_feature_inbox_message_InboxMessageViewModel = "se.valvabex.casino.feature.inbox.message.InboxMessageViewModel";

      static String se_valvabex_casino_feature_launch_LaunchViewModel = "se.valvabex.casino.feature.launch.LaunchViewModel";

      static String se_valvabex_casino_feature_limits_about_AboutLimitsViewModel = "se.valvabex.casino.feature.limits.about.AboutLimitsViewModel";

      static String se_valvabex_casino_feature_limits_deposit_DepositLimitsViewModel = "se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel";

      static String se_valvabex_casino_feature_limits_history_DepositLimitsHistoryViewModel = "se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel";

      static String se_valvabex_casino_feature_limits_loss_LossLimitsViewModel = "se.valvabex.casino.feature.limits.loss.LossLimitsViewModel";

      static String se_valvabex_casino_feature_limits_session_SessionLimitsViewModel = "se.valvabex.casino.feature.limits.session.SessionLimitsViewModel";

      static String se_valvabex_casino_feature_login_LoginViewModel = "se.valvabex.casino.feature.login.LoginViewModel";

      static String se_valvabex_casino_feature_nickname_NicknameViewModel = "se.valvabex.casino.feature.nickname.NicknameViewModel";

      static String se_valvabex_casino_feature_paymenthistory_PaymentHistoryViewModel = "se.valvabex.casino.feature.paymenthistory.PaymentHistoryViewModel";

      static String se_valvabex_casino_feature_profile_ProfileViewModel = "se.valvabex.casino.feature.profile.ProfileViewModel";

      static String se_valvabex_casino_feature_search_SearchViewModel = "se.valvabex.casino.feature.search.SearchViewModel";

      static String se_valvabex_casino_feature_selfexclusion_settings_SelfExclusionSettingsViewModel = "se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsViewModel";

      static String se_valvabex_casino_feature_selfexclusion_settings_accountlock_SelfExclusionAccountLockViewModel = "se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockViewModel";

      static String se_valvabex_casino_feature_selfexclusion_settings_gamingfreezes_SelfExclusionGamingFreezeViewModel = "se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeViewModel";

      static String se_valvabex_casino_feature_selftest_SelfTestViewModel = "se.valvabex.casino.feature.selftest.SelfTestViewModel";

      static String se_valvabex_casino_feature_settings_SettingsViewModel = "se.valvabex.casino.feature.settings.SettingsViewModel";

      static String se_valvabex_casino_feature_userdetails_UserDetailsViewModel = "se.valvabex.casino.feature.userdetails.UserDetailsViewModel";

      static String se_valvabex_casino_feature_withdrawal_WithdrawalViewModel = "se.valvabex.casino.feature.withdrawal.WithdrawalViewModel";

      static String se_valvabex_casino_feature_withdrawal_amount_WithdrawalAmountViewModel = "se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel";

      static String se_valvabex_casino_feature_withdrawal_method_WithdrawalPaymentMethodViewModel = "se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel";

      static String se_valvabex_casino_feature_withdrawal_provider_WithdrawalProviderViewModel = "se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel";

      static String se_valvabex_casino_feature_withdrawal_requirements_WithdrawalRequirementsViewModel = "se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel";

      /**
       * One field per keyed class, typed by that class and named after the matching string key
       * with a trailing 2.
       */
      AuthNavigationViewModel com_valvabex_core_navigation_AuthNavigationViewModel2;

      AboutViewModel com_valvabex_feature_about_AboutViewModel2;

      AccessRequirementsViewModel com_valvabex_feature_accessrequirement_AccessRequirementsViewModel2;

      RadarMessageViewModel com_valvabex_feature_accessrequirement_radarmessage_RadarMessageViewModel2;

      TermsConditionsViewModel com_valvabex_feature_agreements_TermsConditionsViewModel2;

      PafGamePauseBarViewModel com_valvabex_feature_compliance_PafGamePauseBarViewModel2;

      GamingOverviewViewModel com_valvabex_feature_compliance_gamingoverview_GamingOverviewViewModel2;

      GameViewModel com_valvabex_feature_game_GameViewModel2;

      BankidViewModel com_valvabex_feature_login_bankid_BankidViewModel2;

      BiometricDialogEnrollViewModel com_valvabex_feature_login_bankid_BiometricDialogEnrollViewModel2;

      BiometricViewModel com_valvabex_feature_login_biometric_BiometricViewModel2;

      UsernamePasswordViewModel com_valvabex_feature_login_username_UsernamePasswordViewModel2;

      PageViewModel com_valvabex_feature_page_PageViewModel2;

      RegistrationViewModel com_valvabex_feature_registration_RegistrationViewModel2;

      SetDepositLimitViewModel com_valvabex_feature_requirementsetdepositlimit_SetDepositLimitViewModel2;

      SourceOfWealthViewModel com_valvabex_feature_requirementsourceofwealth_SourceOfWealthViewModel2;

      SourceOfFundsViewModel com_valvabex_feature_sourceoffunds_SourceOfFundsViewModel2;

      DocumentUploadViewModel com_valvabex_feature_sourceoffunds_documentupload_DocumentUploadViewModel2;

      EmailCodeVerificationViewModel com_valvabex_feature_verification_email_codeverification_EmailCodeVerificationViewModel2;

      EmailVerificationViewModel com_valvabex_feature_verification_email_emailverification_EmailVerificationViewModel2;

      PhoneNumberCodeVerificationViewModel com_valvabex_feature_verification_phonenumber_codeverification_PhoneNumberCodeVerificationViewModel2;

      PhoneNumberVerificationViewModel com_valvabex_feature_verification_phonenumber_phonenumberverification_PhoneNumberVerificationViewModel2;

      MainViewModel se_valvabex_casino_MainViewModel2;

      DepositViewModel se_valvabex_casino_feature_deposit_DepositViewModel2;

      DepositAmountViewModel se_valvabex_casino_feature_deposit_amount_DepositAmountViewModel2;

      DepositPaymentMethodViewModel se_valvabex_casino_feature_deposit_method_DepositPaymentMethodViewModel2;

      DepositProviderViewModel se_valvabex_casino_feature_deposit_provider_DepositProviderViewModel2;

      DepositRequirementsViewModel se_valvabex_casino_feature_deposit_requirement_DepositRequirementsViewModel2;

      DevicesViewModel se_valvabex_casino_feature_devices_DevicesViewModel2;

      GamingHistoryViewModel se_valvabex_casino_feature_gaminghistory_GamingHistoryViewModel2;

      InboxViewModel se_valvabex_casino_feature_inbox_InboxViewModel2;

      InboxMessageViewModel se_valvabex_casino_feature_inbox_message_InboxMessageViewModel2;

      LaunchViewModel se_valvabex_casino_feature_launch_LaunchViewModel2;

      AboutLimitsViewModel se_valvabex_casino_feature_limits_about_AboutLimitsViewModel2;

      DepositLimitsViewModel se_valvabex_casino_feature_limits_deposit_DepositLimitsViewModel2;

      DepositLimitsHistoryViewModel se_valvabex_casino_feature_limits_history_DepositLimitsHistoryViewModel2;

      LossLimitsViewModel se_valvabex_casino_feature_limits_loss_LossLimitsViewModel2;

      SessionLimitsViewModel se_valvabex_casino_feature_limits_session_SessionLimitsViewModel2;

      LoginViewModel se_valvabex_casino_feature_login_LoginViewModel2;

      NicknameViewModel se_valvabex_casino_feature_nickname_NicknameViewModel2;

      PaymentHistoryViewModel se_valvabex_casino_feature_paymenthistory_PaymentHistoryViewModel2;

      ProfileViewModel se_valvabex_casino_feature_profile_ProfileViewModel2;

      SearchViewModel se_valvabex_casino_feature_search_SearchViewModel2;

      SelfExclusionSettingsViewModel se_valvabex_casino_feature_selfexclusion_settings_SelfExclusionSettingsViewModel2;

      SelfExclusionAccountLockViewModel se_valvabex_casino_feature_selfexclusion_settings_accountlock_SelfExclusionAccountLockViewModel2;

      SelfExclusionGamingFreezeViewModel se_valvabex_casino_feature_selfexclusion_settings_gamingfreezes_SelfExclusionGamingFreezeViewModel2;

      SelfTestViewModel se_valvabex_casino_feature_selftest_SelfTestViewModel2;

      SettingsViewModel se_valvabex_casino_feature_settings_SettingsViewModel2;

      UserDetailsViewModel se_valvabex_casino_feature_userdetails_UserDetailsViewModel2;

      WithdrawalViewModel se_valvabex_casino_feature_withdrawal_WithdrawalViewModel2;

      WithdrawalAmountViewModel se_valvabex_casino_feature_withdrawal_amount_WithdrawalAmountViewModel2;

      WithdrawalPaymentMethodViewModel se_valvabex_casino_feature_withdrawal_method_WithdrawalPaymentMethodViewModel2;

      WithdrawalProviderViewModel se_valvabex_casino_feature_withdrawal_provider_WithdrawalProviderViewModel2;

      WithdrawalRequirementsViewModel se_valvabex_casino_feature_withdrawal_requirements_WithdrawalRequirementsViewModel2;

      /**
       * Private, so this holder is never instantiated. Its string fields are read statically from
       * the map methods.
       */
      private LazyClassKeyProvider() {
      }
    }
  }

  // Component that lives across configuration changes of one activity. It owns the
  // ActivityRetainedLifecycle, creates ActivityCBuilder instances, and is passed on to every view
  // model component built beneath it.
  public static final class ActivityRetainedCImpl extends PafApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    // Accessor constructor; the int argument is ignored.
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolder, int unused) {
      this(singletonCImpl, savedStateHandleHolder);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run before getActivityRetainedLifecycle() can be called, which dereferences the
      // provider set here.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes getActivityRetainedLifecycle() return one lifecycle object per retained
      // component, even when called from several threads.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component as a parent. The 0 selects the public ActivityCBuilder
      // constructor.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for retained-scope bindings. Its only case is id 0; any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Obtained from Hilt's lifecycle module factory. The DoubleCheck wrapper around this
          // provider caches it, not this case.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component. It keeps every module instance passed in by Builder and one Provider field per
  // scoped binding, while its factory-style private methods build unscoped objects on each call.
  // It also injects PafApplication and LoggerInitializer and creates activity-retained builders.
  public static final class SingletonCImpl extends PafApplication_HiltComponents.SingletonC {
    private Provider<AnalyticsTrackerImpl> analyticsTrackerImplProvider;

    private Provider<AppLanguageStorageImpl> appLanguageStorageImplProvider;

    /**
     * Fields typed by an interface, such as bindAnalyticsTrackerProvider, are DoubleCheck wrappers
     * around an implementation provider such as analyticsTrackerImplProvider. Callers read the
     * interface field, so every consumer shares the cached instance.
     */
    private Provider<AnalyticsTracker> bindAnalyticsTrackerProvider;

    private Provider<EventDispatcher> bindEventDispatcher$scheduler_releaseProvider;

    private Provider<FeatureTypeHelper> bindFeatureTypeHelperProvider;

    private Provider<CloudflareAccessHeaderProvider> bindPCloudflareAccessHeaderProvider;

    /**
     * Module instances read later by SwitchingProvider cases and helper methods, which pass them
     * to the modules' factory functions.
     */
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

    /**
     * Read only by case 15, which calls provideSecurityEncryptionKeyEnvironment and rejects a null
     * result.
     */
    private final PafSeCasinoAppModule.Providers providers;

    /**
     * Two separate Ktor clients. httpClientProvider (id 8) serves the mobile API request builder,
     * while documentUploadHttpClientProvider (id 32) serves the KYC document data sources and has
     * its own cookie storage (id 33).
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

    /**
     * A single Json instance, configured from the merged serializer modules, shared by the main
     * HTTP client, the document upload client and both DataStores.
     */
    private Provider<Json> provideJsonProvider;

    private Provider<DataStore<PafSessionData>> providePafSessionDataStoreProvider;

    private Provider<PafSessionDataStorage> providePafSessionDataStorageProvider;

    private Provider<PersistedSessionStorage> persistedSessionStorageProvider;

    /**
     * Bound to PersistedSessionStorage (id 11). Request building, login, device, authentication
     * and trace-id code all share this one instance.
     */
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

    /**
     * The shared request builder (id 7). Almost every API object in this file takes it, so its
     * HTTP client, headers and session are common to all API calls.
     */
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

    /**
     * Coroutine contexts from CoreCoroutineModule (id 4), shared by storage, logging, login,
     * reminders and many view models.
     */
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
     * Self-reference passed into every SwitchingProvider and child builder, so their lookups go
     * through this component's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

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
      // Delegates to the private constructor. The trailing accessMarker only selects this public
      // overload.
      this(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
    }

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

      // Module fields are assigned before the initialize passes. SwitchingProvider cases read
      // fields such as singletonCImpl.coreCoroutineModule, which must be non-null by the time any
      // get() runs.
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

      // The three passes together assign all scoped provider fields.
      // documentUploadHttpClientProvider is set only in initialize3, so nothing may request id 32
      // before the constructor returns.
      initialize(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
      initialize2(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
      initialize3(aboutModuleParam, agreementsModuleParam, apiCmsComponentSerializersParam, apiCmsComponentSerializersParam2, apiGamingHistorySerializersComponentParam, apiHttpClientModuleParam, apiLoginSerializersComponentParam, apiSerializerModuleParam, applicationContextModuleParam, coreCoroutineModuleParam, coreLoginModuleParam, coreSerializationModuleParam, coreStoreProviderModuleParam, dataGamesSerializersModuleParam, depositModuleParam, devicesModuleParam, documentUploadHttpClientModuleParam, gameModuleParam, gamingHistoryModuleParam, gamingOverviewModuleParam, homeModuleParam, inboxModuleParam, launchModuleParam, limitsModuleParam, loginModuleParam, nicknameModuleParam, providersParam, pageModuleParam, paymentHistoryModuleParam, profileModuleParam, remindersModuleParam, searchModuleParam, selfExclusionModuleParam, selfTestModuleParam, settingsModuleParam, sourceOfFundsModuleParam, userDetailsModuleParam, withdrawalModuleParam);
    }

    private AesCipherProvider aesCipherProvider() {
      // A new cipher provider per call, built around the singleton PafKeyProvider, so every
      // PafCryptoImpl uses the same key source.
      return new AesCipherProvider(provideKeyProvider.get());
    }

    private AgreementsApiImpl agreementsApiImpl() {
      return new AgreementsApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
    }

    private AgreementsNavGraphBuilder agreementsNavGraphBuilder() {
      // Nav graph builders that take the server environment receive the singleton instance, so all
      // of them see the same server settings.
      return new AgreementsNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private AgreementsRepositoryImpl agreementsRepositoryImpl() {
      return new AgreementsRepositoryImpl(agreementsApiImpl());
    }

    private AuthenticationApiImpl authenticationApiImpl() {
      // A new AuthenticationApiImpl per call, over the shared request builder and session storage.
      // Login and registration repositories each get their own.
      return new AuthenticationApiImpl(providesPafRequestBuilder$core_releaseProvider.get(), sessionProvider.get());
    }

    private Set<PafNavGraphBuilder> bindAccessRequirementsNavGraphBuilder$game_release() {
      // Each bind...release method hands a freshly built nav graph builder to its module's factory
      // method and returns that module's set contribution. Nothing is cached, so each call to
      // setOfPafNavGraphBuilder constructs new builders.
      return GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory.bindAccessRequirementsNavGraphBuilder$game_release(gameModule, gameNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindAgreementsNavGraphBuilder$agreements_release() {
      return AgreementsModule_BindAgreementsNavGraphBuilder$agreements_releaseFactory.bindAgreementsNavGraphBuilder$agreements_release(agreementsModule, agreementsNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindDepositNavGraphs$deposit_release() {
      return DepositModule_BindDepositNavGraphs$deposit_releaseFactory.bindDepositNavGraphs$deposit_release(depositModule, new DepositNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindExclusionSettingsNavGraphSet$self_exclusion_release() {
      return SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory.bindExclusionSettingsNavGraphSet$self_exclusion_release(selfExclusionModule, selfExclusionNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindGamingHistoryNavGraphBuilder$gaming_history_release() {
      return GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory.bindGamingHistoryNavGraphBuilder$gaming_history_release(gamingHistoryModule, gamingHistoryNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindGamingOverviewNavGraphBuilder$compliance_release() {
      return GamingOverviewModule_BindGamingOverviewNavGraphBuilder$compliance_releaseFactory.bindGamingOverviewNavGraphBuilder$compliance_release(gamingOverviewModule, gamingOverviewNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindInboxNavGraphBuilder$inbox_release() {
      return InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory.bindInboxNavGraphBuilder$inbox_release(inboxModule, inboxNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindLaunchNavGraphBuilder$launch_release() {
      return LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory.bindLaunchNavGraphBuilder$launch_release(launchModule, new LaunchNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindLimitsNavGraphBuilder$limits_release() {
      return LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory.bindLimitsNavGraphBuilder$limits_release(limitsModule, limitsNavGraphBuilder());
    }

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
      // The only contribution built from four nav graph builders: interval, new game, login and
      // settings sheets, each with its own presenter.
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
      // Unlike its siblings, this factory call receives the server environment itself rather than
      // a nav graph builder.
      return SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory.bindSettingsNavGraphBuilder$settings_release(settingsModule, pafSeCasinoServerEnvironmentProvider.get());
    }

    private Set<PafNavGraphBuilder> bindSourceOfFundsNavGraphBuilder$source_of_funds_release() {
      return SourceOfFundsModule_BindSourceOfFundsNavGraphBuilder$source_of_funds_releaseFactory.bindSourceOfFundsNavGraphBuilder$source_of_funds_release(sourceOfFundsModule, new SourceOfFundsNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindUserDetailsNavGraphBuilder$userdetails_release() {
      return UserDetailsModule_BindUserDetailsNavGraphBuilder$userdetails_releaseFactory.bindUserDetailsNavGraphBuilder$userdetails_release(userDetailsModule, userDetailsNavGraphBuilder());
    }

    private UserDetailsNavGraphBuilder userDetailsNavGraphBuilder() {
      return new UserDetailsNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private Set<PafNavGraphBuilder> bindWithdrawalNavGraphs$about_release() {
      // This method feeds AboutModule with an AboutNavGraphBuilder. The withdrawal contribution
      // comes from the separate method below.
      return AboutModule_BindWithdrawalNavGraphs$about_releaseFactory.bindWithdrawalNavGraphs$about_release(aboutModule, new AboutNavGraphBuilder());
    }

    private Set<PafNavGraphBuilder> bindWithdrawalNavGraphs$withdrawal_release() {
      return WithdrawalModule_BindWithdrawalNavGraphs$withdrawal_releaseFactory.bindWithdrawalNavGraphs$withdrawal_release(withdrawalModule, new WithdrawalNavGraphBuilder());
    }

    private BrowserTraceIdProviderImpl browserTraceIdProviderImpl() {
      // Built new for each MobileApiRequestHeaderProvider, from the singleton session storage and
      // coroutine contexts.
      return new BrowserTraceIdProviderImpl(sessionProvider.get(), providesCoroutineScopesProvider.get());
    }

    private CloudflareImageUrlTransformerImpl cloudflareImageUrlTransformerImpl() {
      // A new transformer per call. Its only input is the singleton server environment, so every
      // instance transforms URLs the same way.
      return new CloudflareImageUrlTransformerImpl(pafSeCasinoServerEnvironmentProvider.get());
    }

    private CmsApiImpl cmsApiImpl() {
      return new CmsApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
    }

    private CoilImageRequestBuilderImpl coilImageRequestBuilderImpl() {
      // A new Coil request builder per call, combining the application Context with the singleton
      // Cloudflare access header provider.
      return new CoilImageRequestBuilderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindPCloudflareAccessHeaderProvider.get());
    }

    private CustomerSupportApiImpl customerSupportApiImpl() {
      return new CustomerSupportApiImpl(providesPafRequestBuilder$core_releaseProvider.get());
    }

    private DocumentUploadRequestHeaderProvider documentUploadRequestHeaderProvider() {
      // A new header provider per KYC data source, built from the singleton config environment and
      // access header provider.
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
      // Built from a map with a single worker entry. Hilt's worker factory matches the worker
      // class name against that map's keys.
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
        CoreStorageModule.CoreStoreProviderModule coreStoreProviderModuleParam,
        DataGamesSerializersModule dataGamesSerializersModuleParam,
        DepositModule depositModuleParam, DevicesModule devicesModuleParam,
        DocumentUploadHttpClientModule documentUploadHttpClientModuleParam,
        GameModule gameModuleParam, GamingHistoryModule gamingHistoryModuleParam,
        GamingOverviewModule gamingOverviewModuleParam, HomeModule homeModuleParam,
        InboxModule inboxModuleParam, LaunchModule launchModuleParam,
        LimitsModule limitsModuleParam, LoginModule loginModuleParam,
        NicknameModule nicknameModuleParam, PafSeCasinoAppModule.Providers providersParam,
        PageModule pageModuleParam, PaymentHistoryModule paymentHistoryModuleParam,
        ProfileModule profileModuleParam, RemindersModule remindersModuleParam,
        SearchModule searchModuleParam, SelfExclusionModule selfExclusionModuleParam,
        SelfTestModule selfTestModuleParam, SettingsModule settingsModuleParam,
        SourceOfFundsModule sourceOfFundsModuleParam, UserDetailsModule userDetailsModuleParam,
        WithdrawalModule withdrawalModuleParam) {
      // The inner assignment stores the raw implementation provider in its own field, and the
      // outer call wraps it in DoubleCheck. Only the outer field caches, so a direct get() on
      // pafSeCasinoConfigEnvironmentProvider would construct a second environment.
      providePafConfigEnvironmentProvider = DoubleCheck.provider((Provider) (pafSeCasinoConfigEnvironmentProvider = new SwitchingProvider(singletonCImpl, 0)));
      pafSeCasinoServerEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      provideAnalyticsConfigParamsProvider = DoubleCheck.provider((Provider) (pafSeCasinoAnalyticsConfigParamsProvider = new SwitchingProvider(singletonCImpl, 2)));
      providesCoroutineScopesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
      providePafLogManager$logging_releaseProvider = DoubleCheck.provider((Provider) (pafLogManagerImplProvider = new SwitchingProvider(singletonCImpl, 1)));
      bindEventDispatcher$scheduler_releaseProvider = DoubleCheck.provider((Provider) (eventDispatcherImplProvider = new SwitchingProvider(singletonCImpl, 6)));
      providesCookieStorageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      provideJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      // The main HTTP client (id 8) pulls in cookie storage (9), Json (10), the config environment
      // (0) and the application Context when it is first requested.
      httpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
      provideSecurityEncryptionKeyEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      // The key provider (id 14) depends on the key environment (id 15) assigned just above. Both
      // are DoubleCheck-cached, so the key source is created once.
      provideKeyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      providePafSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      providePafSettingsStorageProvider = DoubleCheck.provider((Provider) (pafSettingsStorageImplProvider = new SwitchingProvider(singletonCImpl, 12)));
      providePafSessionDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      providePafSessionDataStorageProvider = DoubleCheck.provider((Provider) (pafSessionDataStorageImplProvider = new SwitchingProvider(singletonCImpl, 16)));
      bindPafWorkManager$scheduler_releaseProvider = DoubleCheck.provider((Provider) (pafWorkManagerImplProvider = new SwitchingProvider(singletonCImpl, 18)));
      // Session storage (id 11) needs the settings storage, session data storage, work manager and
      // analytics config params. All of them are assigned earlier in this pass.
      sessionProvider = DoubleCheck.provider((Provider) (persistedSessionStorageProvider = new SwitchingProvider(singletonCImpl, 11)));
    }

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
        CoreStorageModule.CoreStoreProviderModule coreStoreProviderModuleParam,
        DataGamesSerializersModule dataGamesSerializersModuleParam,
        DepositModule depositModuleParam, DevicesModule devicesModuleParam,
        DocumentUploadHttpClientModule documentUploadHttpClientModuleParam,
        GameModule gameModuleParam, GamingHistoryModule gamingHistoryModuleParam,
        GamingOverviewModule gamingOverviewModuleParam, HomeModule homeModuleParam,
        InboxModule inboxModuleParam, LaunchModule launchModuleParam,
        LimitsModule limitsModuleParam, LoginModule loginModuleParam,
        NicknameModule nicknameModuleParam, PafSeCasinoAppModule.Providers providersParam,
        PageModule pageModuleParam, PaymentHistoryModule paymentHistoryModuleParam,
        ProfileModule profileModuleParam, RemindersModule remindersModuleParam,
        SearchModule searchModuleParam, SelfExclusionModule selfExclusionModuleParam,
        SelfTestModule selfTestModuleParam, SettingsModule settingsModuleParam,
        SourceOfFundsModule sourceOfFundsModuleParam, UserDetailsModule userDetailsModuleParam,
        WithdrawalModule withdrawalModuleParam) {
      // Same raw-plus-DoubleCheck pattern as the first pass. The implementation-typed field does
      // not cache, while the interface-typed field does.
      bindPCloudflareAccessHeaderProvider = DoubleCheck.provider((Provider) (pafSeCasinoCloudflareAccessHeaderProvider = new SwitchingProvider<PafSeCasinoCloudflareAccessHeaderProvider>(singletonCImpl, 19)));
      providesPafRequestBuilder$core_releaseProvider = DoubleCheck.provider((Provider) (mobileApiRequestBuilderImplProvider = new SwitchingProvider<MobileApiRequestBuilderImpl>(singletonCImpl, 7)));
      // The worker assisted factory uses SingleCheck. Concurrent first calls may each build one,
      // but since it holds no state beyond the component reference, any instance behaves the same.
      remindersWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RemindersWorker_AssistedFactory>(singletonCImpl, 5));
      providesAppLanguageStorage$config_releaseProvider = DoubleCheck.provider((Provider) (appLanguageStorageImplProvider = new SwitchingProvider<AppLanguageStorageImpl>(singletonCImpl, 20)));
      // SingleCheck here as well. Its only reader in this code is case 21, which is
      // DoubleCheck-cached, so the repository is requested once per component.
      providesCustomerSupportRepository$customer_support_releaseProvider = SingleCheck.provider((Provider) (customerSupportRepositoryImplProvider = new SwitchingProvider<CustomerSupportRepositoryImpl>(singletonCImpl, 22)));
      provideUserAuthenticationStateHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UserAuthenticationStateHandler>(singletonCImpl, 23));
      bindFeatureTypeHelperProvider = DoubleCheck.provider((Provider) (featureTypeHelperImplProvider = new SwitchingProvider<FeatureTypeHelperImpl>(singletonCImpl, 24)));
      // The customer support manager is DoubleCheck-cached, and the same instance goes to
      // PafApplication and to ProfileViewModel.
      customerSupportManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<CustomerSupportManagerImpl>(singletonCImpl, 21));
      pafSeCasinoScreenResolverProvider = DoubleCheck.provider(new SwitchingProvider<PafSeCasinoScreenResolver>(singletonCImpl, 25));
      bindAnalyticsTrackerProvider = DoubleCheck.provider((Provider) (analyticsTrackerImplProvider = new SwitchingProvider<AnalyticsTrackerImpl>(singletonCImpl, 27)));
      bindPafSeCasinoScreenTrackerProvider = DoubleCheck.provider((Provider) (pafSeCasinoScreenTrackerProvider = new SwitchingProvider<PafSeCasinoScreenTracker>(singletonCImpl, 26)));
      provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonCImpl, 29));
      providePafAppUpdateManagerProvider = DoubleCheck.provider((Provider) (pafAppUpdateManagerImplProvider = new SwitchingProvider<PafAppUpdateManagerImpl>(singletonCImpl, 28)));
      // The reminders interactor is shared by the game, main and reminder settings code, so they
      // all observe one interactor.
      provideRemindersInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RemindersInteractor>(singletonCImpl, 30));
      providesCmsRepository$cms_releaseProvider = DoubleCheck.provider((Provider) (cmsRepositoryImplProvider = new SwitchingProvider<CmsRepositoryImpl>(singletonCImpl, 31)));
      providesDocumentUploadCookieStorageProvider = DoubleCheck.provider(new SwitchingProvider<CookiesStorage>(singletonCImpl, 33));
    }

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
        CoreStorageModule.CoreStoreProviderModule coreStoreProviderModuleParam,
        DataGamesSerializersModule dataGamesSerializersModuleParam,
        DepositModule depositModuleParam, DevicesModule devicesModuleParam,
        DocumentUploadHttpClientModule documentUploadHttpClientModuleParam,
        GameModule gameModuleParam, GamingHistoryModule gamingHistoryModuleParam,
        GamingOverviewModule gamingOverviewModuleParam, HomeModule homeModuleParam,
        InboxModule inboxModuleParam, LaunchModule launchModuleParam,
        LimitsModule limitsModuleParam, LoginModule loginModuleParam,
        NicknameModule nicknameModuleParam, PafSeCasinoAppModule.Providers providersParam,
        PageModule pageModuleParam, PaymentHistoryModule paymentHistoryModuleParam,
        ProfileModule profileModuleParam, RemindersModule remindersModuleParam,
        SearchModule searchModuleParam, SelfExclusionModule selfExclusionModuleParam,
        SelfTestModule selfTestModuleParam, SettingsModule settingsModuleParam,
        SourceOfFundsModule sourceOfFundsModuleParam, UserDetailsModule userDetailsModuleParam,
        WithdrawalModule withdrawalModuleParam) {
      // The only assignment in this pass. The document upload client shares the Json instance and
      // config environment with the main client but uses a different cookie storage.
      documentUploadHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<HttpClient>(singletonCImpl, 32));
    }

    private LoggerInitializer injectLoggerInitializer(LoggerInitializer instance) {
      // Both values come from DoubleCheck providers, so LoggerInitializer receives the same config
      // environment and log manager as every other consumer.
      LoggerInitializer_MembersInjector.injectConfigEnvironment(instance, providePafConfigEnvironmentProvider.get());
      LoggerInitializer_MembersInjector.injectLogManager(instance, providePafLogManager$logging_releaseProvider.get());
      return instance;
    }

    private PafApplication injectPafApplication2(PafApplication instance) {
      // The worker factory is rebuilt on each injection, but its single map entry points at the
      // cached RemindersWorker assisted factory provider.
      PafApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      PafApplication_MembersInjector.injectLanguageStorage(instance, providesAppLanguageStorage$config_releaseProvider.get());
      PafApplication_MembersInjector.injectCustomerSupportManager(instance, customerSupportManagerImplProvider.get());
      return instance;
    }

    private LimitsNavGraphBuilder limitsNavGraphBuilder() {
      return new LimitsNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private LoginNavGraphBuilder loginNavGraphBuilder() {
      return new LoginNavGraphBuilder(agreementsRepositoryImpl());
    }

    private LoginRepositoryImpl loginRepositoryImpl() {
      // Unscoped: each call builds a new LoginRepositoryImpl with its own AuthenticationApiImpl.
      // Session storage, environments and coroutine contexts are shared singletons.
      return new LoginRepositoryImpl(authenticationApiImpl(), sessionProvider.get(), pafSeCasinoServerEnvironmentProvider.get(), providePafConfigEnvironmentProvider.get(), providesCoroutineScopesProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The key is the worker class's fully qualified name. ImmutableMap.of with a single pair
      // cannot hold duplicates, and the raw cast lets the typed provider stand in for the wildcard
      // value type.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.valvabex.domain.reminders.RemindersWorker", (Provider) remindersWorker_AssistedFactoryProvider);
    }

    private MobileApiRequestHeaderProvider mobileApiRequestHeaderProvider() {
      // Builds a new header provider per call from the config environment, a new browser trace id
      // provider and the access header provider. It is called only from case 7, which DoubleCheck
      // caches.
      return new MobileApiRequestHeaderProvider(providePafConfigEnvironmentProvider.get(), browserTraceIdProviderImpl(), bindPCloudflareAccessHeaderProvider.get());
    }

    private PafCryptoImpl pafCryptoImpl() {
      // Used only by the settings DataStore (id 13). The session DataStore (id 17) is created
      // without a PafCryptoImpl.
      return new PafCryptoImpl(aesCipherProvider());
    }

    private PaymentHistoryNavGraphBuilder paymentHistoryNavGraphBuilder() {
      return new PaymentHistoryNavGraphBuilder(pafSeCasinoServerEnvironmentProvider.get());
    }

    private ProfileNavGraphBuilder profileNavGraphBuilder() {
      // The profile nav graph receives a new login repository each time setOfPafNavGraphBuilder
      // runs.
      return new ProfileNavGraphBuilder(loginRepositoryImpl(), pafSeCasinoServerEnvironmentProvider.get());
    }

    private Set<PafNavGraphBuilder> provideCoreLoginNavGraphBuilder$login_release() {
      return CoreLoginModule_ProvideCoreLoginNavGraphBuilder$login_releaseFactory.provideCoreLoginNavGraphBuilder$login_release(coreLoginModule, new CoreLoginNavGraphBuilder());
    }

    private ReminderIntervalSheetPresenter reminderIntervalSheetPresenter() {
      // The interval and new-game presenters each get their own SessionRepositoryImpl and
      // therefore their own SessionApiImpl.
      return new ReminderIntervalSheetPresenter(sessionRepositoryImpl());
    }

    private ReminderLoginSheetPresenter reminderLoginSheetPresenter() {
      return new ReminderLoginSheetPresenter(pafSeCasinoServerEnvironmentProvider.get());
    }

    private ReminderNewGameSheetPresenter reminderNewGameSheetPresenter() {
      return new ReminderNewGameSheetPresenter(sessionRepositoryImpl());
    }

    private ReminderSettingsPresenter reminderSettingsPresenter() {
      // Unlike the other sheet presenters, the settings presenter takes the singleton reminders
      // interactor.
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
      return new RemindersRepositoryImpl(remindersApiImpl());
    }

    private RemindersSettingsNavGraphBuilder remindersSettingsNavGraphBuilder() {
      return new RemindersSettingsNavGraphBuilder(reminderSettingsPresenter(), pafSeCasinoServerEnvironmentProvider.get());
    }

    private RemoteConfigManager remoteConfigManager() {
      // A new RemoteConfigManager per call. It is called only from case 24, whose result is
      // cached, so one manager backs the feature type helper.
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

    private Set<SerializersModule> setOfSerializersModule() {
      // Merges the serializer modules contributed by seven sources into one set for Json.
      // ImmutableSet drops equal duplicates silently, and the resulting set is read once, when id
      // 10 is first requested.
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

    @Override
    public void inject(LoggerInitializer initializer) {
      // Public injection entry for LoggerInitializer. It delegates to injectLoggerInitializer and
      // discards the returned instance.
      injectLoggerInitializer(initializer);
    }

    @Override
    public void injectPafApplication(PafApplication pafApplication) {
      // Public injection entry for PafApplication. The two methods are separate only so the
      // interface method can return void.
      injectPafApplication2(pafApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no module in this graph contributes a value to Hilt's fragment
      // getContext flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this singleton component, so every activity
      // retained instance gets its own retained component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * One provider class serves every singleton binding; the id picks the binding. Dependencies
     * are read through singletonCImpl, so a get() may run only after initialize has returned.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // se.valvabex.casino.PafSeCasinoConfigEnvironment
          // Constructed with no arguments. Its DoubleCheck wrapper makes it the single config
          // environment read by logging, HTTP, security headers and view models.
          return (T) new PafSeCasinoConfigEnvironment();

          case 1: // com.valvabex.core.logging.PafLogManagerImpl
          // Requesting the log manager triggers the config environment (0), analytics config
          // params (2) and coroutine contexts (4) if they do not exist yet.
          return (T) new PafLogManagerImpl(singletonCImpl.providePafConfigEnvironmentProvider.get(), singletonCImpl.provideAnalyticsConfigParamsProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 2: // se.valvabex.casino.PafSeCasinoAnalyticsConfigParams
          // Derived from the config environment. Logging, analytics, and session storage all read
          // this one instance through provideAnalyticsConfigParamsProvider.
          return (T) new PafSeCasinoAnalyticsConfigParams(singletonCImpl.providePafConfigEnvironmentProvider.get());

          case 3: // se.valvabex.casino.PafSeCasinoServerEnvironment
          return (T) new PafSeCasinoServerEnvironment();

          case 4: // com.valvabex.core.coroutines.PafCoroutineContexts
          // Delegates to the coroutine module's factory. Many bindings reach this through
          // providesCoroutineScopesProvider, and its DoubleCheck wrapper makes them share one
          // PafCoroutineContexts.
          return (T) CoreCoroutineModule_ProvidesCoroutineScopesFactory.providesCoroutineScopes(singletonCImpl.coreCoroutineModule);

          case 5: // com.valvabex.domain.reminders.RemindersWorker_AssistedFactory
          return (T) new RemindersWorker_AssistedFactory() {
            @Override
            public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
              // Each worker gets the Context and parameters from WorkManager, the singleton event
              // dispatcher and work manager, and a new login repository.
              return new RemindersWorker(appContext, workerParameters, singletonCImpl.bindEventDispatcher$scheduler_releaseProvider.get(), singletonCImpl.loginRepositoryImpl(), singletonCImpl.bindPafWorkManager$scheduler_releaseProvider.get());
            }
          };

          case 6: // com.valvabex.core.scheduler.event.EventDispatcherImpl
          return (T) new EventDispatcherImpl();

          case 7: // com.valvabex.api.core.MobileApiRequestBuilderImpl
          // Example of a first call: id 7 needs the server environment (3), the HTTP client (8,
          // which in turn needs 9, 10 and 0), a new header provider, the session storage (11,
          // which pulls in 12, 13, 14, 15, 16, 17, 18 and 2) and the coroutine contexts (4). Each
          // of these is created once and then cached.
          return (T) new MobileApiRequestBuilderImpl(singletonCImpl.pafSeCasinoServerEnvironmentProvider.get(), singletonCImpl.httpClientProvider.get(), singletonCImpl.mobileApiRequestHeaderProvider(), singletonCImpl.sessionProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 8: // io.ktor.client.HttpClient
          // Passes the application Context along with cookie storage, Json and the config
          // environment. The document upload client (id 32) gets no Context.
          return (T) ApiHttpClientModule_HttpClientFactory.httpClient(singletonCImpl.apiHttpClientModule, singletonCImpl.providesCookieStorageProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.providePafConfigEnvironmentProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // io.ktor.client.plugins.cookies.CookiesStorage
          return (T) ApiHttpClientModule_ProvidesCookieStorageFactory.providesCookieStorage(singletonCImpl.apiHttpClientModule);

          case 10: // kotlinx.serialization.json.Json
          // Built from setOfSerializersModule(), so every serializer module must be registered
          // there before the first Json request; later additions are not seen by the cached
          // instance.
          return (T) CoreSerializationModule_ProvideJsonFactory.provideJson(singletonCImpl.coreSerializationModule, singletonCImpl.setOfSerializersModule());

          case 11: // com.valvabex.core.session.PersistedSessionStorage
          // Five singleton dependencies. Creating session storage therefore also creates the
          // settings storage, session DataStore, work manager and analytics params if they do not
          // exist.
          return (T) new PersistedSessionStorage(singletonCImpl.providesCoroutineScopesProvider.get(), singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providePafSessionDataStorageProvider.get(), singletonCImpl.bindPafWorkManager$scheduler_releaseProvider.get(), singletonCImpl.provideAnalyticsConfigParamsProvider.get());

          case 12: // com.valvabex.core.storage.PafSettingsStorageImpl
          return (T) new PafSettingsStorageImpl(singletonCImpl.providePafSettingsStoreProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 13: // androidx.datastore.core.DataStore<com.valvabex.core.storage.PafAppSettings>
          // The settings DataStore is the only store given a PafCryptoImpl, which is built over a
          // new AesCipherProvider tied to the singleton key provider.
          return (T) CoreStorageModule_CoreStoreProviderModule_ProvidePafSettingsStoreFactory.providePafSettingsStore(singletonCImpl.coreStoreProviderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pafCryptoImpl(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 14: // com.valvabex.core.security.PafKeyProvider
          // The key provider is derived from the key environment (id 15). Its DoubleCheck wrapper
          // means the key is set up once for every cipher provider.
          return (T) SecurityModule_ProvideKeyProviderFactory.provideKeyProvider(singletonCImpl.provideSecurityEncryptionKeyEnvironmentProvider.get());

          case 15: // com.valvabex.core.security.SecurityEncryptionKeyEnvironment
          // Preconditions.checkNotNullFromProvides throws NullPointerException if
          // provideSecurityEncryptionKeyEnvironment returns null, so a missing environment fails
          // at the first key request.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.providers.provideSecurityEncryptionKeyEnvironment());

          case 16: // com.valvabex.core.storage.session.PafSessionDataStorageImpl
          return (T) new PafSessionDataStorageImpl(singletonCImpl.providePafSessionDataStoreProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 17: // androidx.datastore.core.DataStore<com.valvabex.core.storage.session.PafSessionData>
          // Same inputs as the settings store except the cipher. Session data is written through
          // Json and the coroutine contexts only.
          return (T) CoreStorageModule_CoreStoreProviderModule_ProvidePafSessionDataStoreFactory.providePafSessionDataStore(singletonCImpl.coreStoreProviderModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideJsonProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 18: // com.valvabex.core.scheduler.work.PafWorkManagerImpl
          // The WorkManager instance comes from the scheduler component's factory using the
          // application Context. It is wrapped once and shared by session storage, reminders and
          // workers.
          return (T) new PafWorkManagerImpl(PafWorkerComponent_Companion_ProvideWorkManager$scheduler_releaseFactory.provideWorkManager$scheduler_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 19: // se.valvabex.casino.PafSeCasinoCloudflareAccessHeaderProvider
          // Depends only on the config environment. Coil, API headers, document upload headers and
          // payment repositories all share this instance.
          return (T) new PafSeCasinoCloudflareAccessHeaderProvider(singletonCImpl.providePafConfigEnvironmentProvider.get());

          case 20: // com.valvabex.core.config.AppLanguageStorageImpl
          return (T) new AppLanguageStorageImpl(singletonCImpl.providesCoroutineScopesProvider.get());

          case 21: // com.valvabex.core.customersupport.CustomerSupportManagerImpl
          // Takes six dependencies. Creating it also creates the customer support repository (22),
          // the auth state handler (23) and the feature type helper (24) if they are not already
          // cached.
          return (T) new CustomerSupportManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCoroutineScopesProvider.get(), singletonCImpl.providesCustomerSupportRepository$customer_support_releaseProvider.get(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get(), singletonCImpl.providePafConfigEnvironmentProvider.get(), singletonCImpl.bindFeatureTypeHelperProvider.get());

          case 22: // com.valvabex.data.wallet.CustomerSupportRepositoryImpl
          return (T) new CustomerSupportRepositoryImpl(singletonCImpl.customerSupportApiImpl());

          case 23: // com.valvabex.data.login.UserAuthenticationStateHandler
          // The auth state handler needs a new LoginRepositoryImpl, which in turn reaches the
          // request builder (7). Requesting id 23 first can therefore set up most of the network
          // and storage graph.
          return (T) DataLoginComponent_Companion_ProvideUserAuthenticationStateHandlerFactory.provideUserAuthenticationStateHandler(singletonCImpl.sessionProvider.get(), singletonCImpl.loginRepositoryImpl(), singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get());

          case 24: // com.valvabex.core.featureconfig.featuretype.FeatureTypeHelperImpl
          // Wraps a RemoteConfigManager built from the config environment. It is shared by
          // MainActivity, the update manager, the customer support manager and several view
          // models.
          return (T) new FeatureTypeHelperImpl(singletonCImpl.remoteConfigManager());

          case 25: // se.valvabex.casino.PafSeCasinoScreenResolver
          return (T) new PafSeCasinoScreenResolver();

          case 26: // se.valvabex.casino.PafSeCasinoScreenTracker
          // The screen tracker reports through the singleton analytics tracker (27). The navigator
          // factory in ActivityCImpl reads this tracker through
          // bindPafSeCasinoScreenTrackerProvider.
          return (T) new PafSeCasinoScreenTracker(singletonCImpl.bindAnalyticsTrackerProvider.get());

          case 27: // com.valvabex.core.analytics.AnalyticsTrackerImpl
          return (T) new AnalyticsTrackerImpl(singletonCImpl.provideAnalyticsConfigParamsProvider.get());

          case 28: // com.valvabex.feature.update.PafAppUpdateManagerImpl
          // Needs Play's AppUpdateManager (29) and the feature type helper (24). The same update
          // manager reaches MainActivity and the login flow's AppUpdateInteractor.
          return (T) new PafAppUpdateManagerImpl(singletonCImpl.provideAppUpdateManagerProvider.get(), singletonCImpl.bindFeatureTypeHelperProvider.get());

          case 29: // com.google.android.play.core.appupdate.AppUpdateManager
          return (T) CoreFeatureUpdateModule_Companion_ProvideAppUpdateManagerFactory.provideAppUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.valvabex.domain.reminders.RemindersInteractor
          // Builds a new RemindersInteractorInternalImpl and a new reminders repository. Both are
          // kept only inside this cached interactor, alongside the shared work manager and auth
          // state handler.
          return (T) RemindersInteractorInternalComponent_Companion_ProvideRemindersInteractorFactory.provideRemindersInteractor(singletonCImpl.remindersRepositoryImpl(), singletonCImpl.bindPafWorkManager$scheduler_releaseProvider.get(), singletonCImpl.providesCoroutineScopesProvider.get(), new RemindersInteractorInternalImpl(), singletonCImpl.provideUserAuthenticationStateHandlerProvider.get());

          case 31: // com.valvabex.data.cms.CmsRepositoryImpl
          // The CMS repository gets a new CmsApiImpl and Coil builder, plus the singleton settings
          // storage. Its DoubleCheck wrapper gives launch, login, profile and main code the same
          // repository.
          return (T) new CmsRepositoryImpl(singletonCImpl.cmsApiImpl(), singletonCImpl.providePafSettingsStorageProvider.get(), singletonCImpl.coilImageRequestBuilderImpl());

          case 32: // io.ktor.client.HttpClient (document upload)
          // The document upload client shares Json and the config environment with the main client
          // but uses its own cookie storage (33) and gets no application Context.
          return (T) DocumentUploadHttpClientModule_DocumentUploadHttpClientFactory.documentUploadHttpClient(singletonCImpl.documentUploadHttpClientModule, singletonCImpl.providesDocumentUploadCookieStorageProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.providePafConfigEnvironmentProvider.get());

          case 33: // io.ktor.client.plugins.cookies.CookiesStorage (document upload)
          return (T) DocumentUploadHttpClientModule_ProvidesDocumentUploadCookieStorageFactory.providesDocumentUploadCookieStorage(singletonCImpl.documentUploadHttpClientModule);

          // Ids beyond 33 have no singleton binding, and reaching one throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
