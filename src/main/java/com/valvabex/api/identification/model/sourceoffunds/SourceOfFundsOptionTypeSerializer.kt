/*
 * Serializes SourceOfFundsOptionTypeApiModel by delegating every KSerializer member to an
 * EnumDefaultSerializer built from all the enum's entries, with UNKNOWN passed as the default.
 */
package com.valvabex.api.identification.model.sourceoffunds

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object SourceOfFundsOptionTypeSerializer :
    KSerializer<SourceOfFundsOptionTypeApiModel> by EnumDefaultSerializer(
        SourceOfFundsOptionTypeApiModel.entries,
        SourceOfFundsOptionTypeApiModel.UNKNOWN
    )
