/*
 * Lists the known transaction method types, with UNKNOWN as the constant its serializer passes to
 * the delegate as default.
 */
package com.valvabex.api.transaction.model.methods

import kotlinx.serialization.Serializable

/**
 * Known transaction method types
 */
@Serializable(with = TransactionMethodTypeApiModelSerializer::class)
enum class TransactionMethodTypeApiModel {
    BANK,
    BANKIBAN,
    CARD,
    EWALLET,
    MOBILE,
    WEBREDIRECT,

    UNKNOWN
}
