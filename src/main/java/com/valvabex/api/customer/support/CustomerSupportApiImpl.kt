/*
 * Fetches the Zendesk chatbot token with a GET through the shared request builder. The HTTP status
 * is mapped onto a result type instead of throwing.
 */
package com.valvabex.api.customer.support

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.customer.support.model.ZendeskTokenApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

internal class CustomerSupportApiImpl(private val requestBuilder: MobileApiRequestBuilder) : CustomerSupportApi {
    override suspend fun getZendeskToken(): ZendeskTokenApiModel =
        requestBuilder.get(PafEndpoint.ZendeskChatbotToken).let { r ->
            when (r.status) {
                // Only 200 and 400 responses have their body decoded. Other statuses become fixed
                // objects, and any unlisted status, even another 2xx, becomes Unknown.
                HttpStatusCode.OK -> r.body<ZendeskTokenApiModel.Success>()
                HttpStatusCode.BadRequest -> r.body<ZendeskTokenApiModel.BadRequest>()
                HttpStatusCode.Unauthorized -> ZendeskTokenApiModel.Unauthorized
                HttpStatusCode.InternalServerError -> ZendeskTokenApiModel.InternalServerError
                else -> ZendeskTokenApiModel.Unknown
            }
        }
}
