/*
 * Turns each navigation route into an analytics screen name and reports it to the injected
 * AnalyticsTracker, together with a label taken from the route's class. The login route splits
 * into two names by its createAccount flag. LoginRequired maps to null, so it is never reported.
 */
package se.valvabex.casino

import com.valvabex.core.analytics.AnalyticsScreenName
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.navigation.PafScreenTracker

/**
 * Paf Casino screen tracker that tracked the [class] of the given screens.
 */
class PafSeCasinoScreenTracker(
    private val analyticsTracker: AnalyticsTracker,
) : PafScreenTracker {
    override fun trackScreen(screen: PafScreenRoute) {
        // This when is used as a value without an else branch, so it must cover every route.
        // Adding a subtype to the sealed route type stops compilation until a mapping, or null to
        // skip tracking, is added here.
        val screenName =
            when (screen) {
                is PafScreenRoute.Login -> {
                    // One route type serves both flows: Login(createAccount = true) is reported as
                    // Register, and any other Login is reported as LoginFlow.
                    if (screen.createAccount) {
                        AnalyticsScreenName.Register
                    } else {
                        AnalyticsScreenName.LoginFlow
                    }
                }
                PafScreenRoute.Home -> AnalyticsScreenName.Home
                is PafScreenRoute.Game -> AnalyticsScreenName.GamePlay
                PafScreenRoute.Inbox -> AnalyticsScreenName.Inbox
                is PafScreenRoute.InboxMessage -> AnalyticsScreenName.InboxMessage
                PafScreenRoute.Search -> AnalyticsScreenName.GameSearch
                PafScreenRoute.GamingOverviewSheet -> AnalyticsScreenName.GamingOverview
                PafScreenRoute.GamingHistory -> AnalyticsScreenName.GamingHistory
                PafScreenRoute.Profile -> AnalyticsScreenName.Profile
                PafScreenRoute.ProfileDevices -> AnalyticsScreenName.Devices
                PafScreenRoute.ProfileLimits -> AnalyticsScreenName.Limits
                PafScreenRoute.ProfileSettings -> AnalyticsScreenName.Settings
                PafScreenRoute.SourceOfFunds -> AnalyticsScreenName.SourceOfFunds
                PafScreenRoute.UserAgreement -> AnalyticsScreenName.UserAgreement
                PafScreenRoute.Wallet -> AnalyticsScreenName.Wallet
                PafScreenRoute.Transaction.Deposit -> AnalyticsScreenName.Deposit
                PafScreenRoute.Transaction.Withdrawal -> AnalyticsScreenName.Withdrawal
                PafScreenRoute.About -> AnalyticsScreenName.AboutOverview
                PafScreenRoute.AboutDepositLimits -> AnalyticsScreenName.AboutDepositLimits
                PafScreenRoute.AboutLossLimits -> AnalyticsScreenName.AboutLossLimits
                PafScreenRoute.AboutSessionLimits -> AnalyticsScreenName.AboutSessionLimits
                PafScreenRoute.DepositLimitsHistory -> AnalyticsScreenName.DepositLimitsHistory
                PafScreenRoute.LaunchScreen -> AnalyticsScreenName.LaunchScreen
                // Null is the only way a route opts out of tracking; the check below returns
                // before any call to the tracker.
                PafScreenRoute.LoginRequired -> null
                PafScreenRoute.RemindersIntervalSheet -> AnalyticsScreenName.ReminderOnInterval
                PafScreenRoute.RemindersLoginSheet -> AnalyticsScreenName.ReminderOnLogin
                PafScreenRoute.RemindersNewGameSheet -> AnalyticsScreenName.ReminderOnNewGame
                PafScreenRoute.RemindersSettings -> AnalyticsScreenName.ReminderSettings
                PafScreenRoute.SelfExclusionSettings -> AnalyticsScreenName.SelfExclusion
                PafScreenRoute.SelfTest -> AnalyticsScreenName.SelfTest
                PafScreenRoute.UserDetails -> AnalyticsScreenName.PersonalDetails
                is PafScreenRoute.SetNickname -> AnalyticsScreenName.Nickname
            }
        if (screenName == null) return
        // The label is the route's class simple name, so Home gives "Home" and a Game route gives
        // "Game" whatever its arguments. toString() is used only when the class has no simple
        // name, as for an anonymous class.
        analyticsTracker.trackScreen(screenName, screen::class.simpleName ?: screen.toString())
    }
}
