/*
 * Uses the same pattern as MethodTypeSerializer: every KSerializer member forwards to an
 * EnumDefaultSerializer built from all error-code entries plus UNKNOWN.
 */
package com.valvabex.api.history.model.transaction

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object TransactionHistoryErrorCodeSerializer : KSerializer<TransactionHistoryErrorCodeApiModel> by EnumDefaultSerializer(
    TransactionHistoryErrorCodeApiModel.entries,
    TransactionHistoryErrorCodeApiModel.UNKNOWN
)
