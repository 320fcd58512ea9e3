/*
 * Backs the reminders repository with RemindersApi, mapping API models to domain models in both
 * directions and reducing the outcome of a save to a Boolean.
 */
package com.valvabex.data.reminders

import com.valvabex.api.reminders.RemindersApi
import com.valvabex.api.reminders.model.GetRemindersApiModel
import com.valvabex.data.reminders.model.GetReminders
import com.valvabex.data.reminders.model.UpdateReminders
import com.valvabex.data.reminders.model.mapToReminderSettings
import com.valvabex.data.reminders.model.mapToRequestModel
import io.ktor.http.isSuccess

class RemindersRepositoryImpl(
    private val remindersApi: RemindersApi
) : RemindersRepository {

    override suspend fun getReminders(): GetReminders {
        val remindersResponse = remindersApi.getReminders()
        // The when must cover every API response variant; an Unknown response becomes Fail.
        return when (remindersResponse) {
            GetRemindersApiModel.Unknown -> GetReminders.Fail
            is GetRemindersApiModel.Success -> GetReminders.Success(
                remindersResponse.mapToReminderSettings()
            )
        }
    }

    override suspend fun updateReminders(reminders: UpdateReminders): Boolean {
        val response = remindersApi.setReminders(reminders.mapToRequestModel())
        // isSuccess holds for statuses 200 to 299, so 204 yields true and 400 yields false; the
        // response body is ignored.
        return response.status.isSuccess()
    }
}
