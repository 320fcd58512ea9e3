/*
 * Sign-in error codes, read and written by SignInErrorCodeSerializer as named in the annotation.
 */
package com.valvabex.api.authentication.model.login

import kotlinx.serialization.Serializable

@Serializable(SignInErrorCodeSerializer::class)
enum class SignInErrorCodeApiModel {
    TERMS_AND_CONDITIONS_NOT_ACCEPTED,
    EXCLUSION_REGISTRY_SERVICE_UNAVAILABLE,
    UNKNOWN,
}
