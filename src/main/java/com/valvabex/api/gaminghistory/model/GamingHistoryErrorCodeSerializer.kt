/*
 * Serializes the error-code enum by delegating the whole KSerializer interface to an
 * EnumDefaultSerializer built from every entry, with UNKNOWN as its default.
 */
package com.valvabex.api.gaminghistory.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object GamingHistoryErrorCodeSerializer :
    KSerializer<GamingHistoryErrorCodeApiModel> by EnumDefaultSerializer<GamingHistoryErrorCodeApiModel>(
        default = GamingHistoryErrorCodeApiModel.UNKNOWN,
        enumValues = GamingHistoryErrorCodeApiModel.entries,
    )
