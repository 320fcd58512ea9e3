/*
 * Defines the closed set of blocks a hero can hold, so a `when` over HeroBlock must handle Logo,
 * RichText and Button.
 */
package com.valvabex.data.pages.model

import com.valvabex.core.id.PafMarkdown
import com.valvabex.ui.core.PafImageResource

/**
 * Block inside a hero.
 */
public sealed interface HeroBlock {
    /**
     * Carries its own width, height and aspect ratio beside the image resource.
     */
    public data class Logo(
        val image: PafImageResource,
        val width: Int,
        val height: Int,
        val aspectRatio: Float,
    ) : HeroBlock

    public data class RichText(
        val markdown: PafMarkdown,
    ) : HeroBlock

    public data class Button(
        val text: String,
        val target: HeroPageTarget,
    ) : HeroBlock
}
