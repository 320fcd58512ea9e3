package com.valvabex.api.user.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

// Unknown values decode to UNKNOWN
object UpdateUserErrorCodePathApiModelSerializer :
    KSerializer<UpdateUserErrorCodePathApiModel> by EnumDefaultSerializer(
        UpdateUserErrorCodePathApiModel.entries,
        UpdateUserErrorCodePathApiModel.UNKNOWN
    )
