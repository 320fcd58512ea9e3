package com.valvabex.data.pages.model

/**
 * Background of a hero (image and optional video).
 */
public data class HeroBackground(
    val url: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Float,
    val videoUrl: String?,
)
