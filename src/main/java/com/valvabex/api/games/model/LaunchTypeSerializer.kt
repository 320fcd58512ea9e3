package com.valvabex.api.games.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

// Falls back to UNKNOWN for values this client does not know.
object LaunchTypeSerializer : KSerializer<LaunchTypeApiModel> by EnumDefaultSerializer(
    LaunchTypeApiModel.entries,
    LaunchTypeApiModel.UNKNOWN,
)
