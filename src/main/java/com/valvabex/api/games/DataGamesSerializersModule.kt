/*
 * Provides kotlinx serialization modules so that polymorphic decoding of LaunchTargetApiModel
 * falls back to LaunchTargetApiModel.Unknown when the type discriminator matches no registered
 * subtype, instead of failing.
 */
package com.valvabex.api.games

import com.valvabex.api.games.model.LaunchTargetApiModel

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class DataGamesSerializersModule {
    fun providesSerializersModules() = serializersModules

    companion object {
        /**
         * The getter builds a new set on every access.
         */
        val serializersModules: Set<SerializersModule>
            get() = setOf(
                SerializersModule {
                    polymorphic(LaunchTargetApiModel::class) {
                        defaultDeserializer(::unknownLaunchTargetSerializer)
                    }
                },
            )

        /**
         * The discriminator value is ignored, so every unrecognised or absent type maps to
         * Unknown.
         */
        private fun unknownLaunchTargetSerializer(path: String?) =
            LaunchTargetApiModel.Unknown.serializer()
    }
}
