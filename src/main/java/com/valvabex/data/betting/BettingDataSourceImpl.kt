/*
 * Posts to the LaunchKambi endpoint through the shared request builder and maps the HTTP status to
 * a LaunchKambiStatusApiModel. Only OK, BadRequest and Forbidden responses have their bodies
 * deserialized into the matching subtype. Unauthorized and InternalServerError become fixed
 * objects without reading the body, and any status not listed falls to Unknown.
 */
package com.valvabex.data.betting

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.data.betting.model.LaunchKambiStatusApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

@PublishedApi
internal class BettingDataSourceImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : BettingDataSource {

    override suspend fun launchKambi(): LaunchKambiStatusApiModel {

        val response = requestBuilder.post(
            PafEndpoint.LaunchKambi
        )

        return when (response.status) {
            HttpStatusCode.OK -> {
                response.body<LaunchKambiStatusApiModel.Success>()
            }

            HttpStatusCode.BadRequest -> {
                response.body<LaunchKambiStatusApiModel.BadRequest>()
            }

            // No body is read for 401, so this result carries no server detail.
            HttpStatusCode.Unauthorized -> LaunchKambiStatusApiModel.Unauthorized
            HttpStatusCode.Forbidden -> {
                response.body<LaunchKambiStatusApiModel.KambiLaunchNotAllowed>()
            }

            HttpStatusCode.InternalServerError -> {
                LaunchKambiStatusApiModel.InternalServerError
            }

            else -> LaunchKambiStatusApiModel.Unknown
        }
    }
}
