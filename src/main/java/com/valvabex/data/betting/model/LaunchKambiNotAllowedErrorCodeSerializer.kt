/*
 * Serializer for not-allowed codes: every KSerializer call is delegated to an
 * EnumDefaultSerializer over all entries, with UNKNOWN passed as default.
 */
package com.valvabex.data.betting.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object LaunchKambiNotAllowedErrorCodeSerializer :
    KSerializer<LaunchKambiNotAllowedErrorCodeApiModel> by EnumDefaultSerializer(
        enumValues = LaunchKambiNotAllowedErrorCodeApiModel.entries,
        default = LaunchKambiNotAllowedErrorCodeApiModel.UNKNOWN,
    )
