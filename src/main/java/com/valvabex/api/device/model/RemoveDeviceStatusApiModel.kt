/*
 * Models the fixed set of outcomes of a device-removal call as a sealed interface, so a `when`
 * over it can be exhaustive; every case is serializable.
 */
package com.valvabex.api.device.model

import kotlinx.serialization.Serializable

sealed interface RemoveDeviceStatusApiModel {
    @Serializable data object Success : RemoveDeviceStatusApiModel
    @Serializable data object NotFound : RemoveDeviceStatusApiModel
    @Serializable data object Unauthorized : RemoveDeviceStatusApiModel
    @Serializable data object Forbidden : RemoveDeviceStatusApiModel
    /**
     * This is the only case that carries a payload, the list of error models, so it is a data
     * class rather than a data object.
     */
    @Serializable data class BadRequest(val errors: List<RemoveDeviceErrorApiModel>) : RemoveDeviceStatusApiModel
    @Serializable data object InternalServerError : RemoveDeviceStatusApiModel
    @Serializable data object Unknown : RemoveDeviceStatusApiModel
}
