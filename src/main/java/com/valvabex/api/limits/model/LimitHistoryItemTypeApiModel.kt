/*
 * Kinds of limit history entries, decoded by LimitHistoryItemTypeSerializer.
 */
package com.valvabex.api.limits.model

import kotlinx.serialization.Serializable

@Serializable(with = LimitHistoryItemTypeSerializer::class)
enum class LimitHistoryItemTypeApiModel {
    INITIAL,
    INCREASE,
    DECREASE,
    EQUAL,
    /**
     * UNKNOWN is the default given to that serializer.
     */
    UNKNOWN,
}
