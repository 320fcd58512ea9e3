/*
 * Builds the shared Json setup. Keys are snake_case, unknown keys are ignored, nulls are omitted,
 * defaults are written, and polymorphic types use a "paf_type" discriminator. All the given
 * modules are merged into one.
 */
@file:JvmName("CoreSerializationModuleKt")

package com.valvabex.core.storage

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.modules.SerializersModule

fun createJson(
    serializersModules: Set<SerializersModule> = emptySet(),
    additionalConfiguration: JsonBuilder.() -> Unit = {},
):Json = Json {
    prettyPrint = true
    isLenient = true
    ignoreUnknownKeys = true
    explicitNulls = false
    encodeDefaults = true
    serializersModule = SerializersModule {
        serializersModules.forEach { module ->
            include(module)
        }
    }
    classDiscriminator = "paf_type"
    namingStrategy = JsonNamingStrategy.SnakeCase
    // Runs last, so the caller's block can override any setting made above it.
    additionalConfiguration()
}
