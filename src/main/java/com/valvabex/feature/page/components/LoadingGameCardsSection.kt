/*
 * Draws a loading skeleton for a section of game cards: a shimmering blank title, a small gap,
 * then a row of placeholder cards and, optionally, the page's block spacer. Padding and item
 * spacing come from the shared GameListConstraintsState, so the skeleton lines up with the list it
 * stands in for.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.game.GameListConstraintsState
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.rememberLoadingPlaceholderScale
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Preview with three cards and the trailing spacer shown.
 */
@ThemePreviewsWithDebounce
@Composable
private fun PreviewLoadingGameCardsSection() = PafTheme {
    LoadingGameCardsSection(
        count = 3,
        hideSpacer = false,
        constraintState = rememberGameListConstraintsState()
    )
}

@Composable
internal fun LoadingGameCardsSection(
    count: Int,
    hideSpacer: Boolean,
    constraintState: GameListConstraintsState,
    modifier: Modifier = Modifier
) {
    // Read through a delegate, so each new scale value recomposes this section; it is applied only
    // to the title placeholder.
    val scale by rememberLoadingPlaceholderScale()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Blank title text shown as a shimmering placeholder
        PafText(
            modifier = Modifier
                .padding(constraintState.contentPadding)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
                .defaultMinSize(minWidth = 80.dp)
                .scale(scale),
            text = pafTextOf(" "),
            style = PafTheme.typography.sectionTitle
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.small))
        // Only the start side of the content padding is used, resolved for the current layout
        // direction, so in right-to-left layouts it pads the right edge.
        Row(
            modifier = Modifier.padding(
                start = constraintState.contentPadding.calculateStartPadding(
                    LocalLayoutDirection.current
                )
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(constraintState.itemSpacing)
        ) {
            // With count 3, card 0 is wide, card 2 is landscape and card 1 is neither; with count
            // 1 the single card is both; with 0 the row is empty.
            for (i in 0 until count) {
                LoadingGameCard(
                    isWideMode = i == 0,
                    isLandscapeMode = i == count - 1,
                    constraintState = constraintState
                )
            }
        }
        // With count 0 the section ends after the title and gap, and no block spacer is added.
        if (!hideSpacer && count > 0) {
            VerticalPageBlockSpacer()
        }
    }
}
