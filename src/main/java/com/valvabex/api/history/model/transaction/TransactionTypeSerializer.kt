/*
 * Serializes TransactionTypeApiModel by delegating every KSerializer member to an
 * EnumDefaultSerializer over all its entries, with UNKNOWN as the default.
 */
package com.valvabex.api.history.model.transaction

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object TransactionTypeSerializer :
    KSerializer<TransactionTypeApiModel> by EnumDefaultSerializer(
        enumValues = TransactionTypeApiModel.entries,
        default = TransactionTypeApiModel.UNKNOWN,
    )
