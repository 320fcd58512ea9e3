/*
 * Moves serializable objects through navigation as JSON. Bundles hold the plain JSON string, while
 * route values carry it URI-encoded and decode it before parsing.
 */
package com.valvabex.core.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A navigation argument type for any serializable class, carried as its JSON text.
 */
class JsonSerializableNavType<T : Any>(
    private val serializer: KSerializer<T>,
) : NavType<T>(isNullableAllowed = false) {

    override fun get(bundle: Bundle, key: String): T? =
        bundle.getString(key)?.let { Json.decodeFromString(serializer, it) }

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putString(key, Json.encodeToString(serializer, value))
    }

    override fun parseValue(value: String): T = Json.decodeFromString(serializer, Uri.decode(value))

    /**
     * URI-encoding keeps characters such as slashes, braces and quotes in the JSON from breaking
     * the route string.
     */
    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))
}
