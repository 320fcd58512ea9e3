/*
 * Represents the possible outcomes of an email verification call as a closed set of serializable
 * variants.
 */
package com.valvabex.api.user.model.email

import com.valvabex.api.user.model.UpdateUserError
import kotlinx.serialization.Serializable

sealed interface VerifyEmailApiModel {

    @Serializable
    data object Unknown : VerifyEmailApiModel

    @Serializable
    data class Success(
        val ticket: String,
        val codePrefix: String
    ) : VerifyEmailApiModel

    /**
     * The failure variant holds the UpdateUserError values reported for the request.
     */
    @Serializable
    data class VerifyEmailApiErrorModel(
        val errors: List<UpdateUserError>
    ) : VerifyEmailApiModel
}
