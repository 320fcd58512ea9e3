package se.valvabex.casino;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.valvabex.core.navigation.AuthNavigationViewModel_HiltModules;
import com.valvabex.core.navigation.PafNavGraphBuilder;
import com.valvabex.feature.about.AboutViewModel_HiltModules;
import com.valvabex.feature.accessrequirement.AccessRequirementsViewModel_HiltModules;
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageViewModel_HiltModules;
import com.valvabex.feature.agreements.TermsConditionsViewModel_HiltModules;
import com.valvabex.feature.compliance.PafGamePauseBarViewModel_HiltModules;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel_HiltModules;
import com.valvabex.feature.game.GameViewModel_HiltModules;
import com.valvabex.feature.login.bankid.BankidViewModel_HiltModules;
import com.valvabex.feature.login.bankid.BiometricDialogEnrollViewModel_HiltModules;
import com.valvabex.feature.login.biometric.BiometricViewModel_HiltModules;
import com.valvabex.feature.login.username.UsernamePasswordViewModel_HiltModules;
import com.valvabex.feature.page.PageViewModel_HiltModules;
import com.valvabex.feature.registration.RegistrationViewModel_HiltModules;
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel_HiltModules;
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel_HiltModules;
import com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel_HiltModules;
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadViewModel_HiltModules;
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel_HiltModules;
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel_HiltModules;
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel_HiltModules;
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel_HiltModules;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;
import se.valvabex.casino.feature.deposit.DepositViewModel_HiltModules;
import se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel_HiltModules;
import se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel_HiltModules;
import se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel_HiltModules;
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel_HiltModules;
import se.valvabex.casino.feature.devices.DevicesViewModel_HiltModules;
import se.valvabex.casino.feature.gaminghistory.GamingHistoryViewModel_HiltModules;
import se.valvabex.casino.feature.inbox.InboxViewModel_HiltModules;
import se.valvabex.casino.feature.inbox.message.InboxMessageViewModel_HiltModules;
import se.valvabex.casino.feature.launch.LaunchViewModel_HiltModules;
import se.valvabex.casino.feature.limits.about.AboutLimitsViewModel_HiltModules;
import se.valvabex.casino.feature.limits.deposit.DepositLimitsViewModel_HiltModules;
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryViewModel_HiltModules;
import se.valvabex.casino.feature.limits.loss.LossLimitsViewModel_HiltModules;
import se.valvabex.casino.feature.limits.session.SessionLimitsViewModel_HiltModules;
import se.valvabex.casino.feature.login.LoginViewModel_HiltModules;
import se.valvabex.casino.feature.nickname.NicknameViewModel_HiltModules;
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryViewModel_HiltModules;
import se.valvabex.casino.feature.profile.ProfileViewModel_HiltModules;
import se.valvabex.casino.feature.search.SearchViewModel_HiltModules;
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsViewModel_HiltModules;
import se.valvabex.casino.feature.selfexclusion.settings.accountlock.SelfExclusionAccountLockViewModel_HiltModules;
import se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes.SelfExclusionGamingFreezeViewModel_HiltModules;
import se.valvabex.casino.feature.selftest.SelfTestViewModel_HiltModules;
import se.valvabex.casino.feature.settings.SettingsViewModel_HiltModules;
import se.valvabex.casino.feature.userdetails.UserDetailsViewModel_HiltModules;
import se.valvabex.casino.feature.withdrawal.WithdrawalViewModel_HiltModules;
import se.valvabex.casino.feature.withdrawal.amount.WithdrawalAmountViewModel_HiltModules;
import se.valvabex.casino.feature.withdrawal.method.WithdrawalPaymentMethodViewModel_HiltModules;
import se.valvabex.casino.feature.withdrawal.provider.WithdrawalProviderViewModel_HiltModules;
import se.valvabex.casino.feature.withdrawal.requirements.WithdrawalRequirementsViewModel_HiltModules;

/**
 * Outer holder for the component classes; only the activity-level component is shown here, nested
 * as ActivityCImpl.
 */
public final class DaggerPafApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. It keeps references to its singleton and activity-retained parents
   * so child builders and providers can reach bindings from all three levels.
   */
  public static final class ActivityCImpl extends PafApplication_HiltComponents.ActivityC {

    /**
     * One provider class stands in for many bindings. Each instance carries the three component
     * references and an int id, and the id is the only field that tells two instances apart. Ids
     * therefore have to stay distinct among the providers built for this component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      /**
       * Callers pass the same component instances this activity component holds. Passing a
       * different parent would tie the provider to another component's bindings.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }
    }

    /**
     * Builds the set of navigation graph builders by merging 25 contributed sets. The expected
     * size of 25 matches the number of addAll calls. It is only a sizing hint, since each
     * contribution may hold zero or several builders.
     */
    private Set<PafNavGraphBuilder> setOfPafNavGraphBuilder() {
      // The iteration order follows the addAll order, so graphs from earlier contributions come
      // first. ImmutableSet keeps only the first of equal elements and rejects null elements with
      // NullPointerException. A new set is built on every call, and nothing is cached.
      return ImmutableSet.<PafNavGraphBuilder>builderWithExpectedSize(25).addAll(singletonCImpl.bindWithdrawalNavGraphs$about_release()).addAll(singletonCImpl.bindAgreementsNavGraphBuilder$agreements_release()).addAll(singletonCImpl.provideCoreLoginNavGraphBuilder$login_release()).addAll(singletonCImpl.bindDepositNavGraphs$deposit_release()).addAll(singletonCImpl.bindSettingsNavGraphBuilder$devices_release()).addAll(singletonCImpl.bindAccessRequirementsNavGraphBuilder$game_release()).addAll(singletonCImpl.bindGamingHistoryNavGraphBuilder$gaming_history_release()).addAll(singletonCImpl.bindGamingOverviewNavGraphBuilder$compliance_release()).addAll(singletonCImpl.bindLoginNavigatorGraph$home_release()).addAll(singletonCImpl.bindInboxNavGraphBuilder$inbox_release()).addAll(singletonCImpl.bindLaunchNavGraphBuilder$launch_release()).addAll(singletonCImpl.bindLimitsNavGraphBuilder$limits_release()).addAll(singletonCImpl.bindLoginNavigatorGraph$login_release()).addAll(singletonCImpl.bindNicknameNavGraphBuilder$nickname_release()).addAll(singletonCImpl.bindPageNavGraphBuilder$page_release()).addAll(singletonCImpl.bindPaymentHistoryNavGraphs$payment_history_release()).addAll(singletonCImpl.bindProfileNavGraphBuilder$profile_release()).addAll(singletonCImpl.bindReminderNavGraphSet$reminders_release()).addAll(singletonCImpl.bindSearchNavGraphBuilder$search_release()).addAll(singletonCImpl.bindExclusionSettingsNavGraphSet$self_exclusion_release()).addAll(singletonCImpl.bindSelfTestNavGraphs$self_risk_assessment_release()).addAll(singletonCImpl.bindSettingsNavGraphBuilder$settings_release()).addAll(singletonCImpl.bindSourceOfFundsNavGraphBuilder$source_of_funds_release()).addAll(singletonCImpl.bindUserDetailsNavGraphBuilder$userdetails_release()).addAll(singletonCImpl.bindWithdrawalNavGraphs$withdrawal_release()).build();
    }

    /**
     * Fragment components get all three component references, so fragments can reach
     * activity-level bindings as well.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns the factory that decides which ViewModel classes are built through the ViewModel
     * component. Only classes present in getViewModelKeys are routed to the builder passed here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fresh ViewModelCBuilder is created per call. Like getViewModelComponentBuilder, it gets
      // no activity reference, so ViewModels are wired from singleton and activity-retained
      // bindings only.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * ViewModel components hang off the activity-retained component, not this activity. That is
     * why activityCImpl is left out, even though the fragment and view builders receive it.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Maps each ViewModel class to a Boolean produced by its KeyModule. Entries are keyed by the
     * class-name string constants in LazyClassKeyProvider and wrapped by LazyClassKeyMap, so
     * callers still look them up by Class.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // There are 54 entries, matching the size hint, and they run alphabetically by simple class
      // name. Adding a ViewModel takes a new put here and ideally a raised hint, because a class
      // missing from this map is not handed to the ViewModel builder. A repeated key makes
      // ImmutableMap's build() throw IllegalArgumentException. The map is rebuilt on every call.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(54).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_about_AboutLimitsViewModel, AboutLimitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_about_AboutViewModel, AboutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_AccessRequirementsViewModel, AccessRequirementsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_core_navigation_AuthNavigationViewModel, AuthNavigationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BankidViewModel, BankidViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BiometricDialogEnrollViewModel, BiometricDialogEnrollViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_biometric_BiometricViewModel, BiometricViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_amount_DepositAmountViewModel, DepositAmountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_history_DepositLimitsHistoryViewModel, DepositLimitsHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_deposit_DepositLimitsViewModel, DepositLimitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_method_DepositPaymentMethodViewModel, DepositPaymentMethodViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_provider_DepositProviderViewModel, DepositProviderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_requirement_DepositRequirementsViewModel, DepositRequirementsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_DepositViewModel, DepositViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_devices_DevicesViewModel, DevicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_documentupload_DocumentUploadViewModel, DocumentUploadViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_codeverification_EmailCodeVerificationViewModel, EmailCodeVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_emailverification_EmailVerificationViewModel, EmailVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_game_GameViewModel, GameViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_gaminghistory_GamingHistoryViewModel, GamingHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_compliance_gamingoverview_GamingOverviewViewModel, GamingOverviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_message_InboxMessageViewModel, InboxMessageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_InboxViewModel, InboxViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_launch_LaunchViewModel, LaunchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_loss_LossLimitsViewModel, LossLimitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_nickname_NicknameViewModel, NicknameViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_compliance_PafGamePauseBarViewModel, PafGamePauseBarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_page_PageViewModel, PageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_paymenthistory_PaymentHistoryViewModel, PaymentHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_codeverification_PhoneNumberCodeVerificationViewModel, PhoneNumberCodeVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_phonenumberverification_PhoneNumberVerificationViewModel, PhoneNumberVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_accessrequirement_radarmessage_RadarMessageViewModel, RadarMessageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_registration_RegistrationViewModel, RegistrationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_accountlock_SelfExclusionAccountLockViewModel, SelfExclusionAccountLockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_gamingfreezes_SelfExclusionGamingFreezeViewModel, SelfExclusionGamingFreezeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_SelfExclusionSettingsViewModel, SelfExclusionSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_selftest_SelfTestViewModel, SelfTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_session_SessionLimitsViewModel, SessionLimitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_requirementsetdepositlimit_SetDepositLimitViewModel, SetDepositLimitViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_SourceOfFundsViewModel, SourceOfFundsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_requirementsourceofwealth_SourceOfWealthViewModel, SourceOfWealthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_agreements_TermsConditionsViewModel, TermsConditionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_userdetails_UserDetailsViewModel, UserDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_valvabex_feature_login_username_UsernamePasswordViewModel, UsernamePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_amount_WithdrawalAmountViewModel, WithdrawalAmountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_method_WithdrawalPaymentMethodViewModel, WithdrawalPaymentMethodViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_provider_WithdrawalProviderViewModel, WithdrawalProviderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_requirements_WithdrawalRequirementsViewModel, WithdrawalRequirementsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_WithdrawalViewModel, WithdrawalViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Member injection for MainActivity is forwarded unchanged to injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    /**
     * View components get all three component references, so views can reach activity-level
     * bindings as well.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Instance initializers run before the constructor body, so this self-reference is already set
     * when the constructor passes it on. The builders and SwitchingProvider instances therefore
     * always receive this exact component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent component shared by every activity component. It supplies the contributed navigation
     * graph sets read in setOfPafNavGraphBuilder.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent that outlives configuration changes. It is the only non-singleton parent that
     * ViewModel builders receive.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;
  }
}
