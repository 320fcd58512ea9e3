/*
 * Maps each navigation route to the destination that draws it. Routes without data map to shared
 * screen objects, while routes that carry data (login mode, message id, game slug) build a new
 * destination from it on each call. Three limit-explanation routes share one screen, told apart by
 * a type value. The about, terms, gaming overview and game screens come from shared feature
 * packages, and the rest come from the app's own feature packages.
 */
package se.valvabex.casino

import com.valvabex.core.navigation.PafDestination
import com.valvabex.core.navigation.PafScreenResolver
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.feature.about.AboutPafScreen
import com.valvabex.feature.agreements.TermsConditionsPafScreen
import com.valvabex.feature.compliance.gamingoverview.GamingOverviewPafScreen
import com.valvabex.feature.game.GamePafScreen
import se.valvabex.casino.feature.deposit.DepositPafScreen
import se.valvabex.casino.feature.devices.DevicesPafScreen
import se.valvabex.casino.feature.gaminghistory.GamingHistoryPafScreen
import se.valvabex.casino.feature.home.HomePafScreen
import se.valvabex.casino.feature.inbox.InboxPafScreen
import se.valvabex.casino.feature.inbox.message.InboxMessagePafScreen
import se.valvabex.casino.feature.launch.LaunchPafScreen
import se.valvabex.casino.feature.limits.LimitsPafScreen
import se.valvabex.casino.feature.limits.about.AboutLimitsPafScreen
import se.valvabex.casino.feature.limits.about.AboutLimitsType
import se.valvabex.casino.feature.limits.history.DepositLimitsHistoryPafScreen
import se.valvabex.casino.feature.login.LoginPafScreen
import se.valvabex.casino.feature.login.LoginRequiredPafScreen
import se.valvabex.casino.feature.nickname.NicknamePafScreen
import se.valvabex.casino.feature.paymenthistory.PaymentHistoryPafScreen
import se.valvabex.casino.feature.profile.ProfilePafScreen
import se.valvabex.casino.feature.reminders.sheet.interval.ReminderIntervalSheetPafScreen
import se.valvabex.casino.feature.reminders.sheet.login.ReminderLoginSheetPafScreen
import se.valvabex.casino.feature.reminders.sheet.newgame.ReminderNewGameSheetPafScreen
import se.valvabex.casino.feature.reminders.sheet.settings.ReminderSettingsPafScreen
import se.valvabex.casino.feature.search.SearchPafScreen
import se.valvabex.casino.feature.selfexclusion.settings.SelfExclusionSettingsPafScreen
import se.valvabex.casino.feature.selftest.SelfTestPafScreen
import se.valvabex.casino.feature.settings.SettingsPafScreen
import se.valvabex.casino.feature.sourceOfFunds.SourceOfFundsPafScreen
import se.valvabex.casino.feature.userdetails.UserDetailsPafScreen
import se.valvabex.casino.feature.withdrawal.WithdrawalPafScreen

/**
 * Resolves each route of the app to the screen of the feature that shows it.
 */
class PafSeCasinoScreenResolver : PafScreenResolver {
    /**
     * A when expression with no else branch compiles only while every route is covered, so adding
     * a route fails the build until it is mapped here.
     */
    override fun resolve(screen: PafScreenRoute): PafDestination =
        when (screen) {
            is PafScreenRoute.Login -> LoginPafScreen(screen.createAccount)
            // Object routes map to single screen objects, so the same instance is returned on
            // every call.
            PafScreenRoute.LoginRequired -> LoginRequiredPafScreen
            PafScreenRoute.UserAgreement -> TermsConditionsPafScreen
            // The wallet route shows the payment history screen, whose buttons lead on to deposit
            // and withdrawal.
            PafScreenRoute.Wallet -> PaymentHistoryPafScreen
            PafScreenRoute.GamingHistory -> GamingHistoryPafScreen
            PafScreenRoute.DepositLimitsHistory -> DepositLimitsHistoryPafScreen
            PafScreenRoute.SelfTest -> SelfTestPafScreen
            PafScreenRoute.LaunchScreen -> LaunchPafScreen
            PafScreenRoute.Home -> HomePafScreen
            PafScreenRoute.Search -> SearchPafScreen
            PafScreenRoute.Inbox -> InboxPafScreen
            is PafScreenRoute.InboxMessage -> InboxMessagePafScreen(screen.messageId)
            PafScreenRoute.Profile -> ProfilePafScreen
            // The profile settings route opens the general settings screen.
            PafScreenRoute.ProfileSettings -> SettingsPafScreen
            PafScreenRoute.RemindersSettings -> ReminderSettingsPafScreen
            PafScreenRoute.RemindersIntervalSheet -> ReminderIntervalSheetPafScreen
            PafScreenRoute.RemindersLoginSheet -> ReminderLoginSheetPafScreen
            PafScreenRoute.RemindersNewGameSheet -> ReminderNewGameSheetPafScreen
            PafScreenRoute.SelfExclusionSettings -> SelfExclusionSettingsPafScreen
            PafScreenRoute.GamingOverviewSheet -> GamingOverviewPafScreen
            PafScreenRoute.About -> AboutPafScreen
            // The three about-limits routes differ only in the AboutLimitsType passed, so one
            // screen explains loss, session or deposit limits.
            PafScreenRoute.AboutLossLimits -> AboutLimitsPafScreen(AboutLimitsType.LOSS)
            PafScreenRoute.AboutSessionLimits -> AboutLimitsPafScreen(AboutLimitsType.SESSION)
            PafScreenRoute.AboutDepositLimits -> AboutLimitsPafScreen(AboutLimitsType.DEPOSIT)
            PafScreenRoute.SetNickname -> NicknamePafScreen
            PafScreenRoute.ProfileLimits -> LimitsPafScreen
            PafScreenRoute.SourceOfFunds -> SourceOfFundsPafScreen
            PafScreenRoute.ProfileDevices -> DevicesPafScreen
            PafScreenRoute.UserDetails -> UserDetailsPafScreen
            is PafScreenRoute.Game -> GamePafScreen(screen.gameSlug)
            // Deposit and withdrawal are nested under Transaction, and each nested object must be
            // listed separately for the when to stay exhaustive.
            PafScreenRoute.Transaction.Deposit -> DepositPafScreen
            PafScreenRoute.Transaction.Withdrawal -> WithdrawalPafScreen
        }
}
