/*
 * Renders a loading game card: the regular GameCard with an empty title, the logo drawable and a
 * no-op click, hidden under a shimmer placeholder and scaled by a remembered state. The constraint
 * state is passed straight through, so the card is laid out under the same constraints as real
 * cards that share it.
 */
package com.valvabex.feature.page.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import com.valvabex.core.resources.R
import com.valvabex.ui.components.game.GameCard
import com.valvabex.ui.components.game.GameListConstraintsState
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.rememberLoadingPlaceholderScale
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun LoadingGameCard(
    isWideMode: Boolean,
    isLandscapeMode: Boolean,
    constraintState: GameListConstraintsState,
    modifier: Modifier = Modifier,
) {
    // Read through .value during composition, so each change to this state recomposes the card at
    // the new scale. Scale follows placeholder in the chain, so the shimmer is scaled together
    // with the card.
    val scale = rememberLoadingPlaceholderScale()

    GameCard(
        title = emptyPafText(),
        image = pafImageOf(R.drawable.ic_logo),
        onClick = {},
        modifier = modifier
            .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
            .scale(scale.value),
        constraint = constraintState,
    )
}

@PreviewOnDeviceScales
@Composable
private fun PreviewLoadingGameCard() = PafTheme {
    LoadingGameCard(
        isWideMode = false,
        isLandscapeMode = false,
        constraintState = rememberGameListConstraintsState(),
    )
}
