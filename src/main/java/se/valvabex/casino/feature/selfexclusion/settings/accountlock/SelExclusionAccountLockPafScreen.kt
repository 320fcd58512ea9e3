/*
 * Serializable navigation key that opens the account-lock settings as a bottom sheet.
 */
package se.valvabex.casino.feature.selfexclusion.settings.accountlock

import com.valvabex.core.navigation.PafBottomSheetDestination

import kotlinx.serialization.Serializable

@Serializable
data object SelExclusionAccountLockPafScreen : PafBottomSheetDestination
