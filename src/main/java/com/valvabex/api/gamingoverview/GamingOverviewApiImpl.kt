/*
 * Fetches the gaming overview through the shared request builder and maps the HTTP status to one
 * sealed result variant; only a 200 response has its body decoded.
 */
package com.valvabex.api.gamingoverview

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.gamingoverview.model.GamingOverviewApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

class GamingOverviewApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : GamingOverviewApi {
    override suspend fun getGamingOverview(): GamingOverviewApiModel {
        val response = requestBuilder.get(PafEndpoint.GetGamingOverview)

        // Matching is exact: other success codes such as 204, and statuses like 403 or 503, all
        // fall through to Unknown.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<GamingOverviewApiModel.Success>()

            HttpStatusCode.Unauthorized -> GamingOverviewApiModel.Unauthorized

            HttpStatusCode.InternalServerError -> GamingOverviewApiModel.InternalServerError

            else -> GamingOverviewApiModel.Unknown
        }
    }
}
