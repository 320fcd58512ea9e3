/*
 * Serializable thumbnail set: square is required, while absent landscape or portrait decode as
 * null.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class ThumbnailApiModel(
    val square: String,
    val landscape: String? = null,
    val portrait: String? = null
)
