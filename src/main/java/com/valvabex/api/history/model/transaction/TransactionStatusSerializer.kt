/*
 * Implements KSerializer by delegating every member to one EnumDefaultSerializer built from all
 * status entries, with UNKNOWN as default.
 */
package com.valvabex.api.history.model.transaction

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object TransactionStatusSerializer : KSerializer<TransactionStatusApiModel> by
EnumDefaultSerializer(
    TransactionStatusApiModel.entries,
    TransactionStatusApiModel.UNKNOWN,
)
