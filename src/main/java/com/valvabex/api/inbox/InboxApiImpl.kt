/*
 * Implements the inbox client on top of MobileApiRequestBuilder: each method builds a PafEndpoint,
 * sends the request and turns the HttpResponse into a result model. The list and status calls
 * choose a model variant from the HTTP status, while the single-message fetch and update
 * deserialize the body without checking the status.
 */
package com.valvabex.api.inbox

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.inbox.model.InboxMessageApiModel
import com.valvabex.api.inbox.model.InboxMessageId
import com.valvabex.api.inbox.model.InboxMessageListApiModel
import com.valvabex.api.inbox.model.InboxStatusApiModel
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

internal class InboxApiImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : InboxApi {
    override suspend fun getInbox(
        pageNumber: Int,
        pageSize: Int,
    ): InboxMessageListApiModel {
        val response = requestBuilder.get(
            endpoint = PafEndpoint.GetInbox(
                pageNumber = pageNumber,
                pageSize = pageSize
            )
        )
        // OK and BadRequest each parse the body into their own variant; a 500 or any other status
        // yields a fixed object without reading the body, so a 404 becomes Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<InboxMessageListApiModel.Success>()
            HttpStatusCode.BadRequest -> response.body<InboxMessageListApiModel.BadRequest>()
            HttpStatusCode.InternalServerError -> InboxMessageListApiModel.InternalServerError
            else -> InboxMessageListApiModel.Unknown
        }
    }

    override suspend fun getInboxStatus(): InboxStatusApiModel {
        val response = requestBuilder.get(
            endpoint = PafEndpoint.InboxStatus
        )

        // Any status other than OK, including 400 and 500, becomes the single Error object.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<InboxStatusApiModel.Success>()
            else -> InboxStatusApiModel.Error
        }
    }

    override suspend fun getInboxMessage(messageId: InboxMessageId): InboxMessageApiModel {
        val response: HttpResponse = requestBuilder.get(
            endpoint = PafEndpoint.GetInboxMessage(messageId = messageId)
        )
        // The target type of body() is inferred from the declared return type
        // InboxMessageApiModel.
        return response.body()
    }

    override suspend fun updateMessage(
        messageId: InboxMessageId,
        inboxMessageUpdateBody: InboxMessageUpdateBodyApiModel?,
    ): InboxMessageApiModel {
        val response = requestBuilder.post(
            endpoint = PafEndpoint.UpdateInboxMessage(messageId = messageId)
        ) {
            // A null body is sent as NullBody, still typed as InboxMessageUpdateBodyApiModel
            setBody(body = inboxMessageUpdateBody)
        }

        return response.body()
    }

    /**
     * The response is passed through unparsed, leaving the caller to interpret its status.
     */
    override suspend fun deleteMessage(messageId: InboxMessageId): HttpResponse {
        return requestBuilder.delete(
            PafEndpoint.DeleteInboxMessage(messageId = messageId)
        )
    }
}
