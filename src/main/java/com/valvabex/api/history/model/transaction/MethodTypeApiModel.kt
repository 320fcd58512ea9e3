/*
 * Enum of payment method kinds, serialized through MethodTypeSerializer instead of the
 * plugin-generated enum serializer.
 */
package com.valvabex.api.history.model.transaction

import kotlinx.serialization.Serializable

@Serializable(with = MethodTypeSerializer::class)
enum class MethodTypeApiModel {
    BANK,
    BANKIBAN,
    CARD,
    EWALLET,
    MOBILE,
    WEBREDIRECT,
    UNKNOWN
}
