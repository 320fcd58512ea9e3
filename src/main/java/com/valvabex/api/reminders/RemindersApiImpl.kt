/*
 * Reads and writes reminders through a shared request builder on one reminders endpoint, using GET
 * to read and POST to write.
 */
package com.valvabex.api.reminders

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.reminders.model.GetRemindersApiModel
import com.valvabex.api.reminders.model.SetRemindersRequestModel
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

internal class RemindersApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : RemindersApi {

    override suspend fun getReminders(): GetRemindersApiModel {
        val response = requestBuilder.get(PafEndpoint.Reminders)

        // Only an exact 200 OK is decoded as Success; any other status, such as 204 or 404, yields
        // Unknown without reading the body.
        return if (response.status == HttpStatusCode.OK) {
            response.body<GetRemindersApiModel.Success>()
        } else GetRemindersApiModel.Unknown
    }

    /**
     * The response is returned undecoded, so callers must check its status themselves.
     */
    override suspend fun setReminders(request: SetRemindersRequestModel): HttpResponse =
        requestBuilder.post(PafEndpoint.Reminders) { setBody(request) }
}
