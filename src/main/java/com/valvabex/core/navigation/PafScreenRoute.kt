/*
 * Names every screen destination as a closed, sealed set, so a when over PafScreenRoute with no
 * else branch must cover each case, including the two under Transaction. Screens without arguments
 * are singleton data objects. Login, InboxMessage and Game are data classes, so their equality
 * follows their fields.
 */
package com.valvabex.core.navigation

import com.valvabex.core.id.GameSlug
import com.valvabex.core.id.MessageId

sealed interface PafScreenRoute {
	/**
	 * Login() with no argument equals Login(false), while Login(true) is a separate, unequal
	 * route.
	 */
	data class Login(val createAccount: Boolean = false) : PafScreenRoute

	data object LoginRequired : PafScreenRoute

	data object UserAgreement : PafScreenRoute

	data object Wallet : PafScreenRoute

	data object GamingHistory : PafScreenRoute

	data object DepositLimitsHistory : PafScreenRoute

	data object SelfTest : PafScreenRoute

	data object LaunchScreen : PafScreenRoute

	data object Home : PafScreenRoute

	data object Search : PafScreenRoute

	data object Inbox : PafScreenRoute

	data class InboxMessage(val messageId: MessageId) : PafScreenRoute

	data object Profile : PafScreenRoute
	data object ProfileSettings : PafScreenRoute
	data object RemindersSettings : PafScreenRoute
	data object RemindersIntervalSheet : PafScreenRoute
	data object RemindersLoginSheet : PafScreenRoute
	data object RemindersNewGameSheet : PafScreenRoute
	data object SelfExclusionSettings : PafScreenRoute

	data object GamingOverviewSheet : PafScreenRoute

	data object About : PafScreenRoute
	data object AboutLossLimits : PafScreenRoute
	data object AboutSessionLimits : PafScreenRoute
	data object AboutDepositLimits : PafScreenRoute

	data object SetNickname : PafScreenRoute
	data object ProfileLimits : PafScreenRoute
	data object SourceOfFunds : PafScreenRoute
	data object ProfileDevices : PafScreenRoute
	data object UserDetails : PafScreenRoute

	data class Game(val gameSlug: GameSlug) : PafScreenRoute

	// Namespace for the deposit and withdrawal screens
	interface Transaction {
		/**
		 * This implements PafScreenRoute directly, not Transaction, because Transaction is a plain
		 * interface used only to group names; callers write Transaction.Deposit.
		 */
		data object Deposit : PafScreenRoute

		data object Withdrawal : PafScreenRoute
	}
}
