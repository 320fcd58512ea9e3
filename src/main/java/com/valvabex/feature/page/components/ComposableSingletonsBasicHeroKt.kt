/*
 * Builds one fixed sample state for the BasicHero composable and renders it with an empty
 * callback, so the hero can be viewed without any loaded page data. The background image function
 * ignores the ThumbnailResize it is given and returns a Coil request whose only setting is a
 * placeholder drawable, so every requested size shows that same placeholder.
 */
package com.valvabex.feature.page.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.id.GameSlug
import com.valvabex.core.id.PafMarkdown
import com.valvabex.core.resources.R
import com.valvabex.data.pages.model.HeroBlock
import com.valvabex.data.pages.model.HeroPageTarget
import com.valvabex.domain.page.blocks.BlockUiState
import com.valvabex.domain.page.blocks.handlers.HeroBackgroundResource
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.pafImageOf

/**
 * The lambda reads LocalContext, so it can only run inside a composition. The hero state holds
 * three blocks in this order: a button aimed at a game slug, a 500 by 500 logo, and a rich-text
 * level-two heading.
 */
internal object ComposableSingletonsBasicHeroKt {
    // Preview content for BasicHero
    internal val lambda_1: @Composable () -> Unit = {
        val context: Context = LocalContext.current

        val imageResourceFor: (ThumbnailResize) -> PafImageResource.CoilResource = { _ ->
            pafImageOf(
                ImageRequest.Builder(context)
                    .placeholder(R.drawable.paf_background)
                    .build()
            )
        }
        val backgroundImage = HeroBackgroundResource.Image(
            0.6666667f,
            imageResourceFor
        )

        val buttonId = "Button"
        val destination = HeroPageTarget.Game(
            GameSlug("game-slug")
        )
        val logoImage = pafImageOf(R.drawable.ic_logo)

        BasicHero(
            BlockUiState.BasicHero(
                backgroundImage,
                listOf<HeroBlock>(
                    HeroBlock.Button(
                        buttonId,
                        destination
                    ),
                    HeroBlock.Logo(
                        logoImage,
                        500,
                        500,
                        1.7777778f
                    ),
                    HeroBlock.RichText(
                        PafMarkdown("## Rich Text")
                    )
                )
            ),
            { }
        )
    }
}
