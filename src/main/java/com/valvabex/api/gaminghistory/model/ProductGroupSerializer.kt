/*
 * Delegates serialization of ProductGroupApiModel to EnumDefaultSerializer, given every enum entry
 * and UNKNOWN as default.
 */
package com.valvabex.api.gaminghistory.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object ProductGroupSerializer : KSerializer<ProductGroupApiModel> by EnumDefaultSerializer(
    ProductGroupApiModel.entries,
    ProductGroupApiModel.UNKNOWN,
)
