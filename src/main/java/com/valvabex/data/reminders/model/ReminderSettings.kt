/*
 * Reminder preferences: login and new-game flags plus the reminder interval.
 */
package com.valvabex.data.reminders.model

import kotlin.time.Duration

data class ReminderSettings(
    var afterLogin: Boolean,
    val afterNewGame: Boolean,
    val interval: Duration
)
