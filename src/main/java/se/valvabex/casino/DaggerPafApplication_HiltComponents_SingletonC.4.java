package se.valvabex.casino;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.valvabex.core.navigation.AuthNavigationViewModel;
import com.valvabex.feature.about.AboutViewModel;
import com.valvabex.feature.agreements.TermsConditionsViewModel;
import com.valvabex.feature.compliance.PafGamePauseBarViewModel;
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewViewModel;
import com.valvabex.feature.game.GameViewModel;
import com.valvabex.feature.login.bankid.BankidViewModel;
import com.valvabex.feature.login.username.UsernamePasswordViewModel;
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitViewModel;
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthViewModel;
import com.valvabex.feature.sourceoffunds.SourceOfFundsViewModel;
import com.valvabex.feature.verification.email.codeverification.EmailCodeVerificationViewModel;
import com.valvabex.feature.verification.email.emailverification.EmailVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.codeverification.PhoneNumberCodeVerificationViewModel;
import com.valvabex.feature.verification.phonenumber.phonenumberverification.PhoneNumberVerificationViewModel;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;
import se.valvabex.casino.feature.deposit.DepositViewModel;
import se.valvabex.casino.feature.deposit.amount.DepositAmountViewModel;
import se.valvabex.casino.feature.deposit.method.DepositPaymentMethodViewModel;
import se.valvabex.casino.feature.deposit.provider.DepositProviderViewModel;
import se.valvabex.casino.feature.deposit.requirement.DepositRequirementsViewModel;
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
 * Holds the singleton-scoped component. The view model component is nested here so it can reach
 * the singleton and activity-retained components it sits under.
 */
public final class DaggerPafApplication_HiltComponents_SingletonC {
  /**
   * Component for view model scope. It sits below ActivityRetainedCImpl and SingletonCImpl and
   * keeps a reference to both, so bindings from the wider scopes stay reachable from view model
   * bindings. Each instance has one provider per view model type listed below.
   */
  public static final class ViewModelCImpl extends PafApplication_HiltComponents.ViewModelC {
    /**
     * A reference to itself, kept as a field so it can be passed to SwitchingProvider in the same
     * way as the parent component fields.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent components, fixed for the life of this component.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One provider per view model. These fields are not final and are read each time
     * getHiltViewModelMap runs, so all of them must be assigned before that call. ImmutableMap
     * rejects a null value with a NullPointerException. The fields are ordered by simple class
     * name, the same order as the map entries, so the two lists can be compared line by line when
     * a view model is added or removed.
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

    private Provider<GameViewModel> gameViewModelProvider;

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

    private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

    private Provider<UsernamePasswordViewModel> usernamePasswordViewModelProvider;

    private Provider<WithdrawalAmountViewModel> withdrawalAmountViewModelProvider;

    private Provider<WithdrawalPaymentMethodViewModel> withdrawalPaymentMethodViewModelProvider;

    private Provider<WithdrawalProviderViewModel> withdrawalProviderViewModelProvider;

    private Provider<WithdrawalRequirementsViewModel> withdrawalRequirementsViewModelProvider;

    private Provider<WithdrawalViewModel> withdrawalViewModelProvider;

    /**
     * Builds a new map on every call, with 45 entries, one per provider field above. The size
     * given to builderWithExpectedSize is only a capacity hint, so a wrong count after adding a
     * view model costs a resize, not a failure. Keys must be unique, because ImmutableMap's build
     * throws IllegalArgumentException on a duplicate key. Each key must name the same class as its
     * provider's type. The raw cast hides a mismatch from the compiler, so it would only show up
     * when that view model is fetched and cast. Keys come from LazyClassKeyProvider as class names
     * rather than Class objects, and LazyClassKeyMap.of exposes them under Class keys. Iteration
     * follows insertion order.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each entry holds a provider of a different view model type, so the map is passed on untyped.
      return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(45).put(LazyClassKeyProvider.com_valvabex_feature_about_AboutViewModel, aboutViewModelProvider).put(LazyClassKeyProvider.com_valvabex_core_navigation_AuthNavigationViewModel, authNavigationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_login_bankid_BankidViewModel, bankidViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_amount_DepositAmountViewModel, depositAmountViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_history_DepositLimitsHistoryViewModel, depositLimitsHistoryViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_deposit_DepositLimitsViewModel, depositLimitsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_method_DepositPaymentMethodViewModel, depositPaymentMethodViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_provider_DepositProviderViewModel, depositProviderViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_requirement_DepositRequirementsViewModel, depositRequirementsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_deposit_DepositViewModel, depositViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_codeverification_EmailCodeVerificationViewModel, emailCodeVerificationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_email_emailverification_EmailVerificationViewModel, emailVerificationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_game_GameViewModel, gameViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_gaminghistory_GamingHistoryViewModel, gamingHistoryViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_compliance_gamingoverview_GamingOverviewViewModel, gamingOverviewViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_message_InboxMessageViewModel, inboxMessageViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_inbox_InboxViewModel, inboxViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_launch_LaunchViewModel, launchViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_login_LoginViewModel, loginViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_loss_LossLimitsViewModel, lossLimitsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_MainViewModel, mainViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_nickname_NicknameViewModel, nicknameViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_compliance_PafGamePauseBarViewModel, pafGamePauseBarViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_paymenthistory_PaymentHistoryViewModel, paymentHistoryViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_codeverification_PhoneNumberCodeVerificationViewModel, phoneNumberCodeVerificationViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_verification_phonenumber_phonenumberverification_PhoneNumberVerificationViewModel, phoneNumberVerificationViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_profile_ProfileViewModel, profileViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_search_SearchViewModel, searchViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_accountlock_SelfExclusionAccountLockViewModel, selfExclusionAccountLockViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_gamingfreezes_SelfExclusionGamingFreezeViewModel, selfExclusionGamingFreezeViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selfexclusion_settings_SelfExclusionSettingsViewModel, selfExclusionSettingsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_selftest_SelfTestViewModel, selfTestViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_limits_session_SessionLimitsViewModel, sessionLimitsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_requirementsetdepositlimit_SetDepositLimitViewModel, setDepositLimitViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_settings_SettingsViewModel, settingsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_sourceoffunds_SourceOfFundsViewModel, sourceOfFundsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_requirementsourceofwealth_SourceOfWealthViewModel, sourceOfWealthViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_agreements_TermsConditionsViewModel, termsConditionsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_userdetails_UserDetailsViewModel, userDetailsViewModelProvider).put(LazyClassKeyProvider.com_valvabex_feature_login_username_UsernamePasswordViewModel, usernamePasswordViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_amount_WithdrawalAmountViewModel, withdrawalAmountViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_method_WithdrawalPaymentMethodViewModel, withdrawalPaymentMethodViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_provider_WithdrawalProviderViewModel, withdrawalProviderViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_requirements_WithdrawalRequirementsViewModel, withdrawalRequirementsViewModelProvider).put(LazyClassKeyProvider.se_valvabex_casino_feature_withdrawal_WithdrawalViewModel, withdrawalViewModelProvider).build());
    }

    /**
     * One provider class serves many bindings. Instances differ only by id, which marks the
     * binding each one stands for. The three component references give it access to every scope
     * from view model up to singleton.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Marks the binding this instance serves. It is set once in the constructor and never
       * changes.
       */
      private final int id;

      /**
       * Arguments are stored as given, with no null checks. Callers pass the components this
       * provider belongs to, including the view model component itself.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
