package se.valvabex.casino;
import com.google.common.collect.ImmutableMap;
import com.valvabex.api.check.VersionCheckApiImpl;
import com.valvabex.api.core.MobileApiRequestBuilder;
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider;
import com.valvabex.api.selfexclusion.SelfExclusionApiImpl;
import com.valvabex.api.selftest.SelfTestApiImpl;
import com.valvabex.api.transaction.TransactionApiImpl;
import com.valvabex.api.user.UserApiImpl;
import com.valvabex.api.wallet.WalletApiImpl;
import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper;
import com.valvabex.data.about.ThirdPartyLibrariesRepositoryImpl;
import com.valvabex.data.cms.CmsRepository;
import com.valvabex.data.page.PageDataSourceImpl;
import com.valvabex.data.pages.PagesRepositoryImpl;
import com.valvabex.data.registration.RegistrationRepositoryImpl;
import com.valvabex.data.selfexclusion.SelfExclusionRepositoryImpl;
import com.valvabex.data.selftest.SelfTestRepositoryImpl;
import com.valvabex.data.transaction.WithdrawalRepositoryImpl;
import com.valvabex.data.user.UserDetailsRepositoryImpl;
import com.valvabex.data.version.check.VersionCheckRepositoryImpl;
import com.valvabex.data.wallet.WalletRepositoryImpl;
import com.valvabex.domain.limits.LossLimitsInteractor;
import com.valvabex.domain.limits.SessionLimitsInteractor;
import com.valvabex.domain.page.PageInteractor;
import com.valvabex.domain.page.PageMenuInteractor;
import com.valvabex.domain.page.blocks.handlers.MosaicGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.MultiplayerBingoGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.NumberedGameListBlockHandler;
import com.valvabex.domain.page.blocks.handlers.PosterGameListBlockHandler;
import com.valvabex.domain.selfexclusion.SelfExclusionInteractor;
import com.valvabex.domain.selftest.SelfTestInteractor;
import com.valvabex.domain.transaction.withdrawal.WithdrawalTransactionStatusInteractor;
import com.valvabex.feature.accessrequirement.AccessRequirementsViewModel;
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel;
import com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel;
import com.valvabex.feature.login.biometric.BiometricViewModel;
import com.valvabex.feature.page.PageViewModel;
import com.valvabex.feature.registration.RegistrationViewModel;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;
import se.valvabex.casino.feature.devices.DevicesViewModel;
import se.valvabex.casino.feature.limits.about.AboutLimitsViewModel;

public final class DaggerPafApplication_HiltComponents_SingletonC {

    /**
     * Object graph for one ViewModel. Helpers that call new build a fresh instance on each call
     * and cache nothing. Anything meant to be shared must come through singletonCImpl's providers
     * or helpers.
     */
    public static final class ViewModelCImpl extends PafApplication_HiltComponents.ViewModelC {
        private Provider<AboutLimitsViewModel.Factory> factoryProvider5;

        private Provider<AccessRequirementsViewModel.Factory> factoryProvider6;

        private Provider<BiometricDialogEnrollViewModel.Factory> factoryProvider8;

        private Provider<BiometricViewModel.Factory> factoryProvider9;

        private Provider<DevicesViewModel.Factory> factoryProvider10;

        private Provider<DocumentUploadViewModel.Factory> factoryProvider12;

        private Provider<PageViewModel.Factory> factoryProvider13;

        private Provider<RadarMessageViewModel.Factory> factoryProvider14;

        private Provider<RegistrationViewModel.Factory> factoryProvider15;

        /**
         * Only link to app-wide dependencies. Every provider and shared helper reached from this
         * component goes through it.
         */
        private final SingletonCImpl singletonCImpl;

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
            // Arguments must stay in the PafAppConditionChecker constructor's order. Every
            // dependency except the version check repository comes from singletonCImpl, so these
            // are shared with the rest of the app. The version check API and repository are built
            // fresh for this call.
            return new PafAppConditionChecker(versionCheckRepositoryImpl(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get(), (CmsRepository) singletonCImpl.providesCmsRepository$cms_releaseProvider.get(), (FeatureTypeHelper) singletonCImpl.bindFeatureTypeHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coilImageRequestBuilderImpl());
        }

        private PageDataSourceImpl pageDataSourceImpl() {
            // Each API class here takes the request builder from the same singletonCImpl provider.
            // That provider, not these helpers, decides whether they share one instance.
            return new PageDataSourceImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
        }

        private PageInteractor pageInteractor() {
            return new PageInteractor(pagesRepositoryImpl(), blockHandlerRegistry());
        }

        private PageMenuInteractor pageMenuInteractor() {
            return new PageMenuInteractor(pagesRepositoryImpl(), singletonCImpl.coilImageRequestBuilderImpl(), identificationRepositoryImpl());
        }

        /**
         * Calls new on every use, so pageInteractor() and pageMenuInteractor() each get their own
         * PagesRepositoryImpl with its own PageDataSourceImpl. State held in one repository is not
         * seen by the other.
         */
        private PagesRepositoryImpl pagesRepositoryImpl() {
            return new PagesRepositoryImpl(pageDataSourceImpl(), singletonCImpl.coilImageRequestBuilderImpl());
        }

        private PosterGameListBlockHandler posterGameListBlockHandler() {
            return new PosterGameListBlockHandler(gamesRepositoryImpl());
        }

        private RegistrationRepositoryImpl registrationRepositoryImpl() {
            return new RegistrationRepositoryImpl(singletonCImpl.authenticationApiImpl());
        }

        private SelfExclusionApiImpl selfExclusionApiImpl() {
            return new SelfExclusionApiImpl((MobileApiRequestBuilder) singletonCImpl.providesPafRequestBuilder$core_releaseProvider.get());
        }

        private SelfExclusionInteractor selfExclusionInteractor() {
            // The coroutine contexts are passed in here rather than created in the interactor.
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
            // Uses the application context from ApplicationContextModule, so the repository never
            // holds an Activity context.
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
            return new WalletRepositoryImpl(walletApiImpl());
        }

        private WithdrawalRepositoryImpl withdrawalRepositoryImpl() {
            // Withdrawals alone also take the Cloudflare access header provider on top of the
            // transaction API. It is cast to CloudflareAccessHeaderProvider because the
            // constructor expects that type.
            return new WithdrawalRepositoryImpl(transactionApiImpl(), (CloudflareAccessHeaderProvider) singletonCImpl.bindPCloudflareAccessHeaderProvider.get());
        }

        private WithdrawalTransactionStatusInteractor withdrawalTransactionStatusInteractor() {
            return new WithdrawalTransactionStatusInteractor(withdrawalRepositoryImpl());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Builds a new map on every call and calls get() on all nine factory providers, so
            // each of those fields must already be assigned or this throws a NullPointerException.
            // Keys are the class-name constants from LazyClassKeyProvider rather than Class
            // objects, so LazyClassKeyMap turns a lookup by Class into a lookup by name. The
            // expected size of 9 matches the nine put calls and should follow them when an entry
            // is added. Guava's build() throws on a duplicate key, so no ViewModel may be listed
            // twice.
            return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(9).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_about_AboutLimitsViewModel, factoryProvider5.get()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_AccessRequirementsViewModel, factoryProvider6.get()).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BiometricDialogEnrollViewModel, factoryProvider8.get()).put(LazyClassKeyProvider.com_valvabex_feature_login_biometric_BiometricViewModel, factoryProvider9.get()).put(LazyClassKeyProvider.se_valvabex_casino_feature_devices_DevicesViewModel, factoryProvider10.get()).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_documentupload_DocumentUploadViewModel, factoryProvider12.get()).put(LazyClassKeyProvider.com_valvabex_feature_page_PageViewModel, factoryProvider13.get()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_radarmessage_RadarMessageViewModel, factoryProvider14.get()).put(LazyClassKeyProvider.com_valvabex_feature_registration_RegistrationViewModel, factoryProvider15.get()).build());
        }
    }
}
