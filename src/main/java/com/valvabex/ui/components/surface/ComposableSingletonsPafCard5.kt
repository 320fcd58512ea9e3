/*
 * Draws a vertical gallery of four PafCards, each with a minimum size and each showing its label
 * through the shared content lambdas in ComposableSingletons$PafCardKt. The column is inset and
 * spaced by the theme's small spacing and aligns cards to the start edge. The first two cards vary
 * the card style, and the last two vary only the shadow elevation.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.theme.PafTheme

internal object ComposableSingletonsPafCard5: (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.padding(
                all = PafTheme.spacing.small,
            ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        ) {
            // Because padding follows sizeIn, the inset falls inside the 100 dp minimum. If small
            // spacing were 8 dp, the label area would still be at least 84 dp square.
            PafCard(
                modifier = Modifier.sizeIn(
                    minWidth = 100.dp,
                    minHeight = 100.dp,
                ).padding(
                    all = PafTheme.spacing.small,
                ),
                style = PafCardStyle.Regular,
                content = `ComposableSingletons$PafCardKt`.lambda_1,
            )
            PafCard(
                modifier = Modifier.sizeIn(
                    minWidth = 100.dp,
                    minHeight = 100.dp,
                ).padding(
                    all = PafTheme.spacing.small,
                ),
                style = PafCardStyle.Grouped,
                content = `ComposableSingletons$PafCardKt`.lambda_2,
            )
            // This card and the next one set only shadow, so their style comes from PafCard's
            // default rather than Regular or Grouped.
            PafCard(
                modifier = Modifier.sizeIn(
                    minWidth = 100.dp,
                    minHeight = 100.dp,
                ).padding(
                    all = PafTheme.spacing.small,
                ),
                shadow = ShadowElevationStyle.Important,
                content = `ComposableSingletons$PafCardKt`.lambda_3,
            )
            PafCard(
                modifier = Modifier.sizeIn(
                    minWidth = 100.dp,
                    minHeight = 100.dp,
                ).padding(
                    all = PafTheme.spacing.small,
                ),
                shadow = ShadowElevationStyle.Screamer,
                content = `ComposableSingletons$PafCardKt`.lambda_4,
            )
        }
    }
}
