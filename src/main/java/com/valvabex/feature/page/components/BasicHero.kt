/*
 * Renders a hero card whose background, which is none, an image or a video, fills a box at the
 * background's aspect ratio, with a column of buttons, logos and centered markdown laid over it.
 * BasicHero holds a loading flag and hands HeroBackground a callback that updates it. HeroImage
 * and the video player report their load or playback state through that callback. The flag drives
 * the shadow loader on the whole box and on each button. Button clicks pass the block's target up
 * to the caller.
 */
package com.valvabex.feature.page.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.data.pages.model.HeroBlock
import com.valvabex.data.pages.model.HeroPageTarget
import com.valvabex.domain.page.blocks.BlockUiState
import com.valvabex.domain.page.blocks.handlers.HeroBackgroundResource
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafMarkdown
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.shadowLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.video.PafVideo
import com.valvabex.ui.video.PafVideoState

@Composable
fun BasicHero(
    hero: BlockUiState.BasicHero,
    onButtonClick: (HeroPageTarget) -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag starts true whenever there is a background to load, and false for None. Because
    // remember has no key, the initial value is computed only on first composition, so a later
    // hero with a different background keeps the current flag until its background reports a new
    // state.
    val isLoading = remember { mutableStateOf(hero.background !is HeroBackgroundResource.None) }
    PafCard(
        modifier = modifier,
        contentPadding = PaddingValues(),
        elevation = ShadowElevationStyle.Floater
    ) {
        // Children stack in order: the background is drawn first and the centered column is
        // painted on top of it.
        Box(modifier = Modifier.shadowLoader(visible = isLoading.value), contentAlignment = Alignment.TopStart) {
            HeroBackground(hero = hero, onLoadingState = {
                isLoading.value = it
            })
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Blocks are laid out top to bottom in list order. Each button also shows the
                // shadow loader while the background is loading.
                hero.blocks.forEach { block ->
                    when (block) {
                        is HeroBlock.Button -> HeroButton(button = block, modifier = Modifier.shadowLoader(visible = isLoading.value), onButtonClick = onButtonClick)
                        is HeroBlock.Logo -> PafImage(source = block.image, modifier = Modifier.aspectRatio(ratio = block.aspectRatio))
                        is HeroBlock.RichText -> Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // The xxxl padding keeps the markdown away from the card edges, and
                            // on-primary coloring is applied so the text reads over the
                            // background.
                            PafMarkdown(markdown = block.markdown, modifier = Modifier.padding(PafTheme.spacing.xxxl), textColor = PafTheme.legacyColors.textOnPrimary, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun HeroBackground(
    hero: BlockUiState.BasicHero,
    onLoadingState: (isLoading: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier takes its aspect ratio from the background, so the box is sized even when the
    // background is None. A None background draws nothing and never calls onLoadingState, so the
    // flag keeps its initial false.
    AnimatedContent(targetState = hero.background, modifier = modifier.aspectRatio(ratio = hero.background.aspectRatio), label = "Hero background") { background ->
        when (background) {
            is HeroBackgroundResource.None -> {}
            is HeroBackgroundResource.Image -> HeroImage(image = background, onLoadingState = onLoadingState)
            is HeroBackgroundResource.Video -> PafVideo(
                video = background.resource,
                onState = { onLoadingState(it !is PafVideoState.Playing) },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
internal fun HeroButton(button: HeroBlock.Button, modifier: Modifier = Modifier, onButtonClick: (HeroPageTarget) -> Unit) {
    // The click forwards only the button's target, not the button itself.
    PafButton(onClick = { onButtonClick(button.target) }, modifier = modifier, style = PafButtonStyle.Hero) {
        PafText(pafTextOf(button.text))
    }
}

@Composable
internal fun HeroImage(
    image: HeroBackgroundResource.Image,
    onLoadingState: (isLoading: Boolean) -> Unit
) {
    val configuration = LocalConfiguration.current
    // Despite its name, this holds the screen width in pixels: for example, 400 dp at a density of
    // 2.5 gives 1000 px.
    val density = LocalDensity.current.run { configuration.screenWidthDp.dp.roundToPx() }
    // The image is requested at the screen width in pixels. The result must be a CoilResource,
    // because the cast throws for any other resource kind.
    val resource = image.image.invoke(ThumbnailResize.ResizePixels(density)) as PafImageResource.CoilResource
    AsyncImage(
        model = resource.model,
        modifier = Modifier.aspectRatio(image.aspectRatio),
        contentScale = ContentScale.Crop,
        transform = resource.transform,
        onState = { onLoadingState(it is AsyncImagePainter.State.Loading).apply { resource.onState?.invoke(it) } },
        alignment = Alignment.Center,
        filterQuality = resource.filterQuality,
        clipToBounds = resource.clipToBounds,
        modelEqualityDelegate = resource.modelEqualityDelegate,
        contentDescription = null
    )
}

@Preview
@Composable
private fun PreviewBasicHero() = PafTheme {

}
