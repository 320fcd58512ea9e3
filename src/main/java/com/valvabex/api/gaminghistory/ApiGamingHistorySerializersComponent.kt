/*
 * Registers a fallback for gaming history items, so a polymorphic payload whose type matches no
 * registered subclass decodes as Unknown instead of failing.
 */
package com.valvabex.api.gaminghistory

import com.valvabex.api.gaminghistory.model.GamingHistoryItemApiModel
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class ApiGamingHistorySerializersComponent {

    /**
     * Returns the same set as the companion function.
     */
    fun providesSerializersModules(): Set<SerializersModule> = getSerializersModules()

    companion object {
        fun getSerializersModules(): Set<SerializersModule> = setOf(
            SerializersModule {
                polymorphic(GamingHistoryItemApiModel::class) {
                    defaultDeserializer { GamingHistoryItemApiModel.Unknown.serializer() }
                }
            },
        )
    }
}
