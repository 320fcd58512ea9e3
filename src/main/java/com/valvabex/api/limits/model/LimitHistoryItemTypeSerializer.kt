/*
 * Serializer for LimitHistoryItemTypeApiModel that hands every KSerializer call to an
 * EnumDefaultSerializer.
 */
package com.valvabex.api.limits.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object LimitHistoryItemTypeSerializer :
    KSerializer<LimitHistoryItemTypeApiModel> by EnumDefaultSerializer(
    enumValues = LimitHistoryItemTypeApiModel.entries,
    default = LimitHistoryItemTypeApiModel.UNKNOWN,
)
