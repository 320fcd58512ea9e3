/*
 * A stateless serializable singleton that serves as this sheet's bottom-sheet navigation
 * destination.
 */
package se.valvabex.casino.feature.reminders.sheet.newgame

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object ReminderNewGameSheetPafScreen : PafBottomSheetDestination
