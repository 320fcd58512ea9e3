/*
 * Serializable bottom-sheet destination that identifies the reminder interval sheet in navigation.
 */
package se.valvabex.casino.feature.reminders.sheet.interval

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object ReminderIntervalSheetPafScreen : PafBottomSheetDestination
