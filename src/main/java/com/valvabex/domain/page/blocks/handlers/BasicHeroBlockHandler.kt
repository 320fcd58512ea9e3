/*
 * Turns a hero page block into a hero UI state and picks a single background source for it. A
 * video URL wins over an image URL. An image is not built up front: it is a function of the
 * requested size that resizes the URL through the Cloudflare transformer and wraps a Coil request.
 * A hero without inner blocks yields UnknownBlock.
 */
package com.valvabex.domain.page.blocks.handlers

import com.valvabex.api.core.CoilImageRequestBuilder
import com.valvabex.api.core.cloudflare.CloudflareImageUrlTransformer
import com.valvabex.data.pages.model.HeroBackground
import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.BlockUiState
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafVideoOf

class BasicHeroBlockHandler(
    private val coilImageRequestBuilder: CoilImageRequestBuilder,
    private val cloudflareImageUrlTransformer: CloudflareImageUrlTransformer
) {
    private fun parseBackground(
        background: HeroBackground?
    ): HeroBackgroundResource {
        val videoUrl = background?.videoUrl
        val url = background?.url
        return when {
            // Video is checked first, so a background with both URLs becomes a video and its image
            // URL is ignored. A non-empty videoUrl implies the background is non-null, so
            // checkNotNull cannot throw here.
            !videoUrl.isNullOrEmpty() -> HeroBackgroundResource.Video(
                resource = pafVideoOf(videoUrl),
                aspectRatio = checkNotNull(background).aspectRatio
            )
            // The lambda runs on each call with the size the UI asks for, so each size gets its
            // own resized URL and image request.
            !url.isNullOrEmpty() -> HeroBackgroundResource.Image(
                aspectRatio = checkNotNull(background).aspectRatio,
                image = { size ->
                    val resizedImage = cloudflareImageUrlTransformer
                        .resizedImage(background.url, size)
                    val imageRequest = coilImageRequestBuilder.create(resizedImage).build()
                    pafImageOf(imageRequest)
                }
            )
            else -> HeroBackgroundResource.None
        }
    }

    fun handleBlock(block: PageBlock.BasicHero): BlockUiState = when {
        // An empty block list drops the whole hero, background included.
        block.blocks.isEmpty() -> BlockUiState.UnknownBlock
        else -> BlockUiState.BasicHero(
            background = parseBackground(block.background),
            blocks = block.blocks
        )
    }
}
