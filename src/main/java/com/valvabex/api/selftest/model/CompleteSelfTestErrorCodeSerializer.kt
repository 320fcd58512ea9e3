/*
 * Serializer for the error-code enum that hands all KSerializer work to an EnumDefaultSerializer.
 */
package com.valvabex.api.selftest.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

/**
 * Built from every enum entry, with UNKNOWN as its default.
 */
internal object CompleteSelfTestErrorCodeSerializer :
    KSerializer<CompleteSelfTestErrorCodeApiModel> by EnumDefaultSerializer(
        enumValues = CompleteSelfTestErrorCodeApiModel.entries,
        default = CompleteSelfTestErrorCodeApiModel.UNKNOWN
    )
