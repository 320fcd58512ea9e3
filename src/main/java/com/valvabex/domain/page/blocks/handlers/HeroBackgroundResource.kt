/*
 * Describes what a hero background is drawn from: an image built for a requested thumbnail size, a
 * video, or nothing, each with an aspect ratio.
 */
package com.valvabex.domain.page.blocks.handlers

import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafVideoResource

/**
 * The different resources that a hero background can be rendered from.
 */
sealed interface HeroBackgroundResource {

    val aspectRatio: Float

    /**
     * The image is resolved per resize request and may come back null.
     */
    data class Image(
        override val aspectRatio: Float,
        val image: (ThumbnailResize) -> PafImageResource.CoilResource?,
    ) : HeroBackgroundResource

    data class Video(
        val resource: PafVideoResource,
        override val aspectRatio: Float,
    ) : HeroBackgroundResource

    /**
     * The no-background case reports a zero aspect ratio.
     */
    data object None : HeroBackgroundResource {
        override val aspectRatio = 0f
    }
}
