/*
 * Declares suspend calls to read reminders as a typed result and to submit reminder settings,
 * returning the raw HTTP response.
 */
package com.valvabex.api.reminders

import com.valvabex.api.reminders.model.GetRemindersApiModel
import com.valvabex.api.reminders.model.SetRemindersRequestModel
import io.ktor.client.statement.HttpResponse

interface RemindersApi {

    suspend fun getReminders(): GetRemindersApiModel

    suspend fun setReminders(request: SetRemindersRequestModel): HttpResponse
}
