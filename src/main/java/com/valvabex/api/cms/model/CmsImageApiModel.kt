/*
 * Serializable image record: URL, pixel width and height, and a separately supplied aspect ratio.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.Serializable

@Serializable
data class CmsImageApiModel(
    val url: String,
    val width: Int,
    val aspectRatio: Float,
    val height: Int,
)
