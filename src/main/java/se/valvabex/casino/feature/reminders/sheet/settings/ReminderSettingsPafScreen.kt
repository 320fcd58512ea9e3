/*
 * Serializable bottom-sheet navigation destination object for the reminder settings screen.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object ReminderSettingsPafScreen : PafBottomSheetDestination
