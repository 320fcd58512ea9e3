/*
 * Forwards every KSerializer member to one EnumDefaultSerializer built from all MethodTypeApiModel
 * entries plus UNKNOWN.
 */
package com.valvabex.api.history.model.transaction

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object MethodTypeSerializer : KSerializer<MethodTypeApiModel> by EnumDefaultSerializer(
    MethodTypeApiModel.entries,
    MethodTypeApiModel.UNKNOWN
)
