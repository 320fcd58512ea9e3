/*
 * Declares the mutable state the reminders interactor keeps between calls, plus a reset that
 * clears it.
 */
package com.valvabex.domain.reminders

import com.valvabex.data.reminders.model.ReminderSettings

import kotlinx.coroutines.Job

interface RemindersInteractorInternal {
    var reminderSettingsCache: ReminderSettings?
    var afterLoginShown: Boolean
    var observerJob: Job?
    fun reset()
}
