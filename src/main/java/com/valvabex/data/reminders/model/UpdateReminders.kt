/*
 * Reminder values to save: login and new-game flags plus the interval.
 */
package com.valvabex.data.reminders.model

import kotlin.time.Duration

data class UpdateReminders(
    val afterLogin: Boolean,
    val afterNewGame: Boolean,
    val interval: Duration,
)
