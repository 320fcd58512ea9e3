/*
 * Delegates all KSerializer work to an EnumDefaultSerializer built over every entry, passing
 * UNKNOWN as the default value.
 */
package com.valvabex.data.betting.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object LaunchKambiErrorCodeSerializer :
    KSerializer<LaunchKambiErrorCodeApiModel> by EnumDefaultSerializer(
        enumValues = LaunchKambiErrorCodeApiModel.entries,
        default = LaunchKambiErrorCodeApiModel.UNKNOWN,
    )
