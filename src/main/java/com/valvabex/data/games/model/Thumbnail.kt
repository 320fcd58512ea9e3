package com.valvabex.data.games.model

import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.ui.core.PafImageResource

/**
 * Each shape takes a ThumbnailResize, building its image only when invoked.
 */
data class Thumbnail(
    val square: (ThumbnailResize) -> PafImageResource,
    val landscape: (ThumbnailResize) -> PafImageResource,
    val portrait: (ThumbnailResize) -> PafImageResource
)
