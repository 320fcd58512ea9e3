/*
 * Serializable hero background image fields, with a nullable videoUrl so a background may have no
 * video.
 */
package com.valvabex.data.page.model

import kotlinx.serialization.Serializable

@Serializable
data class HeroBackgroundApiModel(
    val url: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Float,
    val videoUrl: String?
)
