/*
 * Serializable image holding a URL and pixel size, with aspect ratio stored as its own field
 * rather than computed.
 */
package com.valvabex.data.page.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageApiModel(
    val url: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Float
)
