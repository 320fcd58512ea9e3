/*
 * Draws an optional title above one rounded container that stacks the caller's rows so they read
 * as a single group. An outer column separates title and container by the theme's small spacing.
 * The title is indented by large spacing and styled semibold, while the inner column stacks
 * content from the top with no gaps.
 */
package com.valvabex.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafContainer
import com.valvabex.ui.theme.PafTheme

@Composable
fun PafGluedList(
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    style: ShadowElevationStyle = ShadowElevationStyle.Flat,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null title nothing is emitted here, so the container is the only child and the
        // spacing has no effect.
        if (title != null) {
            Box(
                modifier = Modifier
                    .padding(horizontal = PafTheme.spacing.large),
                contentAlignment = Alignment.TopStart
            ) {
                ProvidePafTextStyle(PafTheme.typography.regularSemibold) {
                    title()
                }
            }
        }
        // Takes full width and is given xl horizontal and small vertical padding values.
        PafContainer(
            modifier = Modifier.fillMaxWidth(),
            shape = PafTheme.shapes.l,
            values = PaddingValues(
                horizontal = PafTheme.spacing.xl,
                vertical = PafTheme.spacing.small
            ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Runs in ColumnScope, so rows can use column modifiers such as weight or align.
                content()
            }
        }
    }
}
