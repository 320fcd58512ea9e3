/*
 * Holds the reminders interactor's in-memory state: the cached settings, the after-login flag and
 * the observer job. It starts empty and reset returns it to that state.
 */
package com.valvabex.domain.reminders

import com.valvabex.data.reminders.model.ReminderSettings

import kotlinx.coroutines.Job

internal class RemindersInteractorInternalImpl : RemindersInteractorInternal {
    override var reminderSettingsCache: ReminderSettings? = null
    override var afterLoginShown: Boolean = false
    override var observerJob: Job? = null

    /**
     * Cancels the running observer before dropping the reference to it, so no coroutine keeps
     * running untracked after a reset.
     */
    override fun reset() {
        observerJob?.cancel()
        reminderSettingsCache = null
        afterLoginShown = false
        observerJob = null
    }
}
