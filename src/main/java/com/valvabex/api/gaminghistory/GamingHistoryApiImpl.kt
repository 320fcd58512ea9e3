/*
 * Fetches gaming history with a GET through the shared request builder and maps the HTTP status of
 * the response onto the variants of the status model.
 */
package com.valvabex.api.gaminghistory

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.gaminghistory.model.GamingHistoryStatusApiModel
import com.valvabex.api.gaminghistory.model.ProductGroupApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

class GamingHistoryApiImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : GamingHistoryApi {

    override suspend fun getGamingHistory(
        pageNumber: Int,
        pageSize: Int,
        productGroup: ProductGroupApiModel?,
    ): GamingHistoryStatusApiModel {
        // The product group is sent by its name, or as null when no filter is given.
        return with(requestBuilder.get(PafEndpoint.GetGamingHistory(pageNumber, pageSize, productGroup?.name))) {
            when (status) {
                // Only OK and BadRequest decode a response body, and each uses its own model type;
                // the other statuses map to objects without reading the body.
                HttpStatusCode.OK -> {
                    body<GamingHistoryStatusApiModel.Success>()
                }
                HttpStatusCode.BadRequest -> {
                    body<GamingHistoryStatusApiModel.BadRequest>()
                }
                HttpStatusCode.Unauthorized -> {
                    GamingHistoryStatusApiModel.Unauthorized
                }
                HttpStatusCode.InternalServerError -> {
                    GamingHistoryStatusApiModel.InternalServerError
                }
                else -> {
                    GamingHistoryStatusApiModel.Unknown
                }
            }
        }
    }
}
