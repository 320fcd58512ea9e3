/*
 * Holds a game's image set; logo and background may be absent, defaulting to null.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class ImagesApiModel(
    val logo: String? = null,
    val thumbnail: ThumbnailApiModel,
    val ingame: IngameApiModel,
    val background: String? = null
)
