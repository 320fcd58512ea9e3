/*
 * Models the result of resolving an email verification as a closed set of cases: Success,
 * Forbidden with an error code and message, or Unknown.
 */
package com.valvabex.api.user.model.email

import com.valvabex.api.user.model.ResolveEmailVerificationErrorCodeSerializer
import com.valvabex.api.user.model.ResolveVerificationErrorCodeApiModel
import kotlinx.serialization.Serializable

/**
 * Internal model that will never leave [com.valvabex.api.user] module.
 */
sealed interface ResolveEmailVerificationApiModel {

    @Serializable
    data object Success : ResolveEmailVerificationApiModel

    /**
     * The error code is decoded with ResolveEmailVerificationErrorCodeSerializer, which is named
     * explicitly on the property.
     */
    @Serializable
    data class Forbidden(
        @Serializable(ResolveEmailVerificationErrorCodeSerializer::class)
        val errorCode: ResolveVerificationErrorCodeApiModel,
        val errorMessage: String,
    ) : ResolveEmailVerificationApiModel

    @Serializable
    data object Unknown : ResolveEmailVerificationApiModel
}
