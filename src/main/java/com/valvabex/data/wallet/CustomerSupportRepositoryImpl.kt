/*
 * Fetches the support token through the API and reduces the API's result types to either a success
 * carrying the token or a single Unknown outcome.
 */
package com.valvabex.data.wallet

import com.valvabex.api.customer.support.CustomerSupportApi
import com.valvabex.api.customer.support.model.ZendeskTokenApiModel
import com.valvabex.data.wallet.model.CustomerSupportToken

class CustomerSupportRepositoryImpl(
    private val customerSupportApi: CustomerSupportApi
): CustomerSupportRepository {

    /**
     * All failures become Unknown, so callers cannot tell a bad request, an unauthorized call or a
     * server error apart.
     */
    override suspend fun getZendeskToken(): CustomerSupportToken =
        when (val model = customerSupportApi.getZendeskToken()) {
            is ZendeskTokenApiModel.Success -> CustomerSupportToken.Success(model.token)
            is ZendeskTokenApiModel.BadRequest,
            is ZendeskTokenApiModel.InternalServerError,
            is ZendeskTokenApiModel.Unauthorized,
            is ZendeskTokenApiModel.Unknown -> CustomerSupportToken.Unknown
        }
}
