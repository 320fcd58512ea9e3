package se.valvabex.casino;

import android.app.Activity;
import com.valvabex.api.authentication.ApiLoginSerializersComponent;
import com.valvabex.api.cms.ApiCmsComponentSerializers;
import com.valvabex.api.core.ApiHttpClientModule;
import com.valvabex.api.core.ApiSerializerModule;
import com.valvabex.api.core.DocumentUploadHttpClientModule;
import com.valvabex.api.games.DataGamesSerializersModule;
import com.valvabex.api.gaminghistory.ApiGamingHistorySerializersComponent;
import com.valvabex.core.coroutines.CoreCoroutineModule;
import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.feature.sessionkeepalive.SessionKeepAlive;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper;
import com.valvabex.core.navigation.PafAndroidxNavigator;
import com.valvabex.core.scheduler.event.EventDispatcher;
import com.valvabex.core.session.SessionStorage;
import com.valvabex.core.storage.CoreSerializationModule;
import com.valvabex.core.storage.CoreStorageModule;
import com.valvabex.core.storage.session.PafSessionDataStorage;
import com.valvabex.data.login.UserAuthenticationStateHandler;
import com.valvabex.feature.about.AboutModule;
import com.valvabex.feature.agreements.AgreementsModule;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewModule;
import com.valvabex.feature.game.GameModule;
import com.valvabex.feature.login.CoreLoginModule;
import com.valvabex.feature.page.PageModule;
import com.valvabex.feature.update.PafAppUpdateManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import se.valvabex.casino.feature.compliance.PafSeCasinoComplianceBarFactory;
import se.valvabex.casino.feature.deposit.DepositModule;
import se.valvabex.casino.feature.devices.DevicesModule;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryModule;
import se.valvabex.casino.feature.home.HomeModule;
import se.valvabex.casino.feature.inbox.InboxModule;
import se.valvabex.casino.feature.launch.LaunchModule;
import se.valvabex.casino.feature.limits.LimitsModule;
import se.valvabex.casino.feature.login.LoginModule;
import se.valvabex.casino.feature.nickname.NicknameModule;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryModule;
import se.valvabex.casino.feature.profile.ProfileModule;
import se.valvabex.casino.feature.reminders.sheet.RemindersModule;
import se.valvabex.casino.feature.search.SearchModule;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionModule;
import se.valvabex.casino.feature.selftest.SelfTestModule;
import se.valvabex.casino.feature.settings.SettingsModule;
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsModule;
import se.valvabex.casino.feature.userdetails.UserDetailsModule;
import se.valvabex.casino.feature.withdrawal.WithdrawalModule;

/**
 * Holds the builders and implementations for the singleton, activity-retained and activity
 * components. Each narrower component keeps a reference to the wider ones it was created from.
 */
public final class DaggerPafApplication_HiltComponents_SingletonC {

  /**
   * Collects module instances for the singleton component. Every module except
   * ApplicationContextModule is optional.
   */
  public static final class Builder {
    private AboutModule aboutModule;

    private AgreementsModule agreementsModule;

    private ApiCmsComponentSerializers apiCmsComponentSerializers;

    /**
     * A second class with the same simple name, from another package, has its own field with a
     * numeric suffix. Both are filled in by build() and passed to SingletonCImpl as separate
     * arguments.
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

    public Builder aboutModule(AboutModule aboutModule) {
      // Every module setter rejects null with NullPointerException. Null is therefore never a way
      // to fall back to the default that build() creates for an unset module.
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
     * This overload of apiCmsComponentSerializers is chosen by the argument's static type. A bare
     * null literal would match both overloads and not compile, so callers must cast to the class
     * they mean.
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

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Any module left unset is replaced by a new instance from its no-arg constructor, so every
     * SingletonCImpl argument is non-null. The defaults are stored back into the builder. A second
     * build() on the same builder therefore reuses the module instances the first call filled in.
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
      // ApplicationContextModule is the only module with no default. If it was never set, build()
      // throws IllegalStateException here, before any later default is created.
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
      // The argument order must match the SingletonCImpl parameter list. The two
      // ApiCmsComponentSerializers values are distinguished only by their types.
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

  /**
   * Builds the retained component for the singleton component passed in. The same singleton
   * instance is shared by every retained component built from it.
   */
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
      // A null holder is rejected here with NullPointerException, so the check in build() only
      // fails when the setter was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ActivityRetainedC build() {
      // A SavedStateHandleHolder must be supplied first. Without it, build() throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  /**
   * Activity-level component. It holds the singleton and retained components it was created from
   * and reads shared dependencies through them.
   */
  public static final class ActivityCImpl extends PafApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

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

      initialize(activityParam);

    }

    /**
     * A new compliance bar factory is built on every call. Its storage and coroutine contexts come
     * from the singleton component's providers.
     */
    private PafSeCasinoComplianceBarFactory pafSeCasinoComplianceBarFactory() {
      return new PafSeCasinoComplianceBarFactory((PafSessionDataStorage) singletonCImpl.providePafSessionDataStorageProvider.get(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    /**
     * A new SessionKeepAlive is built on every call. Its session storage, user authentication
     * handler and coroutine contexts come from the singleton component's providers.
     */
    private SessionKeepAlive sessionKeepAlive() {
      return new SessionKeepAlive((SessionStorage) singletonCImpl.sessionProvider.get(), singletonCImpl.sessionRepositoryImpl(), (UserAuthenticationStateHandler) singletonCImpl.provideUserAuthenticationStateHandlerProvider.get(), (PafCoroutineContexts) singletonCImpl.providesCoroutineScopesProvider.get());
    }

    /**
     * Injects every MainActivity dependency and returns the same instance. The navigator factory
     * is shared within this activity component. The compliance bar factory, session keep-alive and
     * nav graph builder set are produced here by fresh calls. The event dispatcher, update manager
     * and feature type helper are taken from the singleton component.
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
      // SingleCheck caches the first value without locking. Each ActivityCImpl therefore normally
      // reuses one navigator factory, while separate ActivityCImpl instances each get their own.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<PafAndroidxNavigator.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }
  }

  /**
   * Component kept per retained activity scope. It hands out activity component builders and the
   * single retained lifecycle.
   */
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

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first lifecycle under a lock. Every getActivityRetainedLifecycle()
      // call on this component returns that one instance, even across threads.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Builds bindings for the retained component by numeric id, so one class serves every binding
     * instead of one class per binding.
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
        // Only id 0 is defined. Any other id throws AssertionError carrying that id, so a new id
        // needs its own case here.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // This value does not depend on the components held by this provider. The DoubleCheck
          // wrapper above is what limits it to one instance per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
