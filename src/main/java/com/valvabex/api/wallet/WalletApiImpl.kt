/*
 * Fetches the wallet through the shared request builder and turns the HTTP status into a
 * WalletStatusApiModel case, decoding a body only for OK and BadRequest.
 */
package com.valvabex.api.wallet

import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.api.wallet.model.WalletStatusApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode

class WalletApiImpl(
    private val requestBuilder: MobileApiRequestBuilder
) : WalletApi {

    override suspend fun getWallet(): WalletStatusApiModel {
        val response = requestBuilder.get(PafEndpoint.GetWallet)
        // Unauthorized and InternalServerError map to bodiless cases, and any other status, such
        // as 404, becomes Unknown without reading the body.
        return when (response.status) {
            HttpStatusCode.OK -> response.body<WalletStatusApiModel.Success>()
            HttpStatusCode.BadRequest -> response.body<WalletStatusApiModel.BadRequest>()
            HttpStatusCode.Unauthorized -> WalletStatusApiModel.Unauthorized
            HttpStatusCode.InternalServerError -> WalletStatusApiModel.InternalServerError
            else -> WalletStatusApiModel.Unknown
        }
    }
}
