/*
 * Serializes SourceOfFundsPendingStatusApiModel by delegating every KSerializer member to an
 * EnumDefaultSerializer built from the full entry list, with UNKNOWN given as the default.
 */
package com.valvabex.api.identification.model.sourceoffunds

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object SourceOfFundsPendingStatusSerializer :
    KSerializer<SourceOfFundsPendingStatusApiModel> by EnumDefaultSerializer(
        SourceOfFundsPendingStatusApiModel.entries,
        SourceOfFundsPendingStatusApiModel.UNKNOWN
    )
