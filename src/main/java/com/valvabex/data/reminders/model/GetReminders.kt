/*
 * Reminder loading outcome: the settings on success, or a plain failure marker.
 */
package com.valvabex.data.reminders.model

sealed interface GetReminders {
    data class Success(val reminderSettings: ReminderSettings) : GetReminders
    data object Fail : GetReminders
}
