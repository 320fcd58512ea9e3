/*
 * Loads and saves reminder settings, with saving reporting only whether the request succeeded.
 */
package com.valvabex.data.reminders

import com.valvabex.data.reminders.model.GetReminders
import com.valvabex.data.reminders.model.UpdateReminders

interface RemindersRepository {

    suspend fun getReminders(): GetReminders

    suspend fun updateReminders(reminders: UpdateReminders): Boolean
}
