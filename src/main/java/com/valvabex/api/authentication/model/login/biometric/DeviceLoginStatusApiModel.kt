/*
 * Models each outcome of a biometric device login response as one sealed type: a success with a
 * sign-in ticket and token, a coded error, a list of validation errors, or an unknown case.
 */
package com.valvabex.api.authentication.model.login.biometric

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface DeviceLoginStatusApiModel {

    @Serializable
    data class Success(
        @SerialName("signin_ticket")
        val signInTicket: String,
        val token: String
    ) : DeviceLoginStatusApiModel

    /**
     * Its error code is read through BiometricErrorCodeSerializer rather than the enum's default
     * serial form.
     */
    @Serializable
    data class Error(
        @Serializable(BiometricErrorCodeSerializer::class)
        val errorCode: BiometricErrorCodeApiModel,
        val errorMessage: String
    ) : DeviceLoginStatusApiModel

    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>
    ) : DeviceLoginStatusApiModel

    @Serializable
    data object Unknown : DeviceLoginStatusApiModel
}
