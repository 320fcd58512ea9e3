/*
 * Serializer for LimitPeriodApiModel that delegates to an EnumDefaultSerializer over all entries,
 * with UNKNOWN as default.
 */
package com.valvabex.api.limits.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object LimitPeriodSerializer :
    KSerializer<LimitPeriodApiModel> by EnumDefaultSerializer(
    enumValues = LimitPeriodApiModel.entries,
    default = LimitPeriodApiModel.UNKNOWN,
)
