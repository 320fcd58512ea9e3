/*
 * A serializable singleton that names the reminder login bottom sheet as a navigation destination.
 */
package se.valvabex.casino.feature.reminders.sheet.login

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object ReminderLoginSheetPafScreen : PafBottomSheetDestination
