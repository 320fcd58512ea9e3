/*
 * A serializable data object that serves as the PafBottomSheetDestination for the deposit limits
 * history.
 */
package se.valvabex.casino.feature.limits.history

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object DepositLimitsHistoryPafScreen : PafBottomSheetDestination
