/*
 * Models the outcome of a Zendesk token request as a sealed set of serializable variants, so a
 * `when` over it must handle success and each failure kind.
 */
package com.valvabex.api.customer.support.model

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface ZendeskTokenApiModel {

    @Serializable
    data class Success(
        val token: String
    ) : ZendeskTokenApiModel

    @Serializable
    data object Unauthorized : ZendeskTokenApiModel

    /**
     * Carries the request errors, each typed with String, so callers can show why the token was
     * refused.
     */
    @Serializable
    data class BadRequest(
        val errors: List<PafBadRequestErrorApiModel<String>>
    ) : ZendeskTokenApiModel

    @Serializable
    data object InternalServerError : ZendeskTokenApiModel

    @Serializable
    data object Unknown : ZendeskTokenApiModel
}
