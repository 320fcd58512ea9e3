/*
 * Models the outcomes of registering a device for biometric login as a closed set: a token on
 * success, a list of validation errors, one error code, or an Unknown case that carries no data.
 */
package com.valvabex.api.authentication.model.login.biometric

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface RegisterDeviceStatusApiModel {
    @Serializable
    data class Success(
        val token: String,
    ) : RegisterDeviceStatusApiModel
    @Serializable
    data class ValidationErrors(
        val errors: List<PafBadRequestErrorApiModel<String>>
    ) : RegisterDeviceStatusApiModel
    /**
     * The error code is read and written through DeviceRegisterErrorCodeSerializer instead of the
     * default serializer for its type.
     */
    @Serializable
    data class Error(
        @Serializable(DeviceRegisterErrorCodeSerializer::class)
        val errorCode: DeviceRegisterErrorCodeApiModel
    ) : RegisterDeviceStatusApiModel
    @Serializable
    data object Unknown : RegisterDeviceStatusApiModel
}
