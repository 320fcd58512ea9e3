/*
 * Implements the session calls by sending each request through the injected builder and mapping
 * the HTTP status to a result model; only a 200 reads and decodes the response body.
 */
package com.valvabex.api.session

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.session.model.ExtendSessionStatusApiModel
import com.valvabex.api.session.model.GetSessionDetailsApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

internal class SessionApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : SessionApi {

    override suspend fun getSessionDetails(): GetSessionDetailsApiModel {
        val response = requestBuilder.get(PafEndpoint.SessionDetails)

        // Any status other than 200 becomes Unknown here, including the 401 and 500 that
        // extendSession reports separately.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<GetSessionDetailsApiModel.Success>()

            else -> GetSessionDetailsApiModel.Unknown
        }
    }

    override suspend fun extendSession(): ExtendSessionStatusApiModel {
        val response = requestBuilder.post(PafEndpoint.SessionExtend)

        // A 401 or a 500 maps to its own value, while, for example, a 403 falls through to
        // Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<ExtendSessionStatusApiModel.Success>()
            HttpStatusCode.Unauthorized -> ExtendSessionStatusApiModel.Unauthorized
            HttpStatusCode.InternalServerError -> ExtendSessionStatusApiModel.InternalServerError
            else -> ExtendSessionStatusApiModel.Unknown
        }
    }
}
