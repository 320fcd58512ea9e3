/*
 * Delegates every KSerializer member to an EnumDefaultSerializer built from all error code
 * entries, with UNKNOWN given as the default value.
 */
package com.valvabex.api.history.model.financial

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object FinancialSummaryErrorCodeSerializer : KSerializer<FinancialSummaryErrorCodeApiModel>
by EnumDefaultSerializer(
        enumValues = FinancialSummaryErrorCodeApiModel.entries,
        default = FinancialSummaryErrorCodeApiModel.UNKNOWN
    )
