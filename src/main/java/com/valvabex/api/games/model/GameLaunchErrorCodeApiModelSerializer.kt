/*
 * Delegates every serialization call for launch error codes to an EnumDefaultSerializer built from
 * all enum entries, with UNKNOWN given as its default.
 */
package com.valvabex.api.games.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

object GameLaunchErrorCodeApiModelSerializer : KSerializer<GameLaunchErrorCodeApiModel> by EnumDefaultSerializer(
    enumValues = GameLaunchErrorCodeApiModel.entries,
    default = GameLaunchErrorCodeApiModel.UNKNOWN,
)
