/*
 * Defines a serializable navigation destination for one game that carries its GameSlug, and
 * supplies the type map navigation needs to encode that argument as JSON.
 */
package com.valvabex.feature.game

import androidx.navigation.NavType
import com.valvabex.core.id.GameSlug
import com.valvabex.core.navigation.JsonSerializableNavType
import com.valvabex.core.navigation.PafDestination
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable

/**
 * Navigation destination for a single game, identified by its [GameSlug].
 */
@Serializable
data class GamePafScreen(val slug: GameSlug) : PafDestination {
    /**
     * Maps GameSlug to a NavType built from its serializer, since navigation has no built-in way
     * to put a custom class in a route; the getter builds a new map on each access.
     */
    companion object { val typeMap: Map<KType, NavType<*>> get() = mapOf(typeOf<GameSlug>() to JsonSerializableNavType(GameSlug.serializer())) }
}
