/*
 * Forwards every KSerializer call to an EnumDefaultSerializer built from all enum entries, with
 * UNKNOWN passed as its default value.
 */
package com.valvabex.api.device.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object RemoveDeviceErrorCodeSerializer : KSerializer<RemoveDeviceErrorCodeApiModel> by
    EnumDefaultSerializer(
        RemoveDeviceErrorCodeApiModel.entries,
        RemoveDeviceErrorCodeApiModel.UNKNOWN
    )
