package se.valvabex.casino;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider;
import com.valvabex.core.analytics.AnalyticsTracker;
import com.valvabex.core.analytics.AnalyticsTrackerImpl;
import com.valvabex.core.config.AppLanguageStorageImpl;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper;
import com.valvabex.core.navigation.AuthNavigationViewModel;
import com.valvabex.core.scheduler.event.EventDispatcher;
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
 * Generated Hilt component wiring for the application's dependency graph.
 */
public final class DaggerPafApplication_HiltComponents_SingletonC {
  /**
   * Builder for the per-view-model component. It holds the singleton and activity-retained parents
   * it was created from, and collects the two inputs every view model component needs before build
   * is allowed.
   */
  public static final class ViewModelCBuilder implements PafApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The trailing int only gives this public constructor a signature distinct from the private
     * one. Its value is ignored, and build passes 0 by the same convention.
     */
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
      // Null is rejected at the setter, so a successful call always leaves a non-null handle. A
      // later null check in build can then only fail when the setter was skipped.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as savedStateHandle. A null lifecycle throws here instead of being stored.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Fails fast when a required input was never set: checkBuilderRequirement throws
     * IllegalStateException naming SavedStateHandle or ViewModelLifecycle, so a missing call
     * surfaces here rather than as a null deep inside a view model. The two setters may be called
     * in either order, but both must happen before build.
     */
    @Override
    public PafApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every component built this way shares the same parent instances but gets its own handle
      // and lifecycle, so state never leaks between two view models.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Component scoped to a single view model, created only through ViewModelCBuilder once both the
   * SavedStateHandle and ViewModelLifecycle are present.
   */
  public static final class ViewModelCImpl extends PafApplication_HiltComponents.ViewModelC {
    /**
     * Class-name keys of the Hilt view model map, with typed fields for each view model.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Each key is the fully qualified class name as a plain string, so the view model map can be
       * keyed without loading every view model class up front. A key must match its class name
       * exactly. Renaming or moving a view model without updating its string here breaks the
       * lookup for that class.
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
       * Each typed field pairs with the string key of the same name without the trailing 2. Both
       * lists cover the same fifty-three classes in the same order, so an added or removed view
       * model needs an entry in both.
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
       * Private, so instances can only be created from inside the enclosing generated code. The
       * string keys are static and are read without an instance.
       */
      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Builder for the per-view component. It captures the singleton, activity-retained and activity
   * parents at construction, and needs one View before build.
   */
  public static final class ViewCBuilder implements PafApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * The int parameter exists only to tell this constructor apart from the private one. Callers
     * pass any value and it is ignored.
     */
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
      // A null View throws immediately, so build's requirement check can only fail when view was
      // never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PafApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View when no view was supplied. A view component
      // cannot be created without it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Component tied to one View. It keeps references to its three parent components so bindings
   * from wider scopes stay reachable.
   */
  public static final class ViewCImpl extends PafApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept alongside the parent references, so this component can be addressed
     * through a field in the same way as its parents.
     */
    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int unused) {
      // The ignored int mirrors the builders' convention and only separates this constructor's
      // signature from the private one.
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Root component. The provider fields start out null and must be initialised before any binding
   * that reads them is resolved. Reading one too early fails with a NullPointerException rather
   * than a missing-binding error.
   */
  public static final class SingletonCImpl extends PafApplication_HiltComponents.SingletonC {
    private Provider<AnalyticsTrackerImpl> analyticsTrackerImplProvider;

    private Provider<AppLanguageStorageImpl> appLanguageStorageImplProvider;

    /**
     * Interface-typed binding, kept separate from the implementation-typed provider above. Code
     * asks for AnalyticsTracker while this field decides which object satisfies it.
     */
    private Provider<AnalyticsTracker> bindAnalyticsTrackerProvider;

    /**
     * Interface-typed provider for EventDispatcher. The field name is used exactly as it stands.
     */
    private Provider<EventDispatcher> bindEventDispatcher$scheduler_releaseProvider;

    private Provider<FeatureTypeHelper> bindFeatureTypeHelperProvider;

    /**
     * Interface-typed provider for CloudflareAccessHeaderProvider, kept with the other interface
     * bindings of the root component.
     */
    private Provider<CloudflareAccessHeaderProvider> bindPCloudflareAccessHeaderProvider;
  }
}
