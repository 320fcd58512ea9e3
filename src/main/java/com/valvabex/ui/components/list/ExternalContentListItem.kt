/*
 * Draws one clickable list row on an elevated, rounded surface: a bordered leading slot, a title
 * with an optional subtitle, and a trailing slot. The trailing slot shows three small dots unless
 * the caller passes its own. Theme values from PafTheme set the colors, shapes, spacing and text
 * styles, so the slot lambdas only supply content. A preview at the end renders the row with
 * sample text.
 */
package com.valvabex.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

/**
 * The caller owns onClick, the three slot lambdas and, if it wants to watch press state,
 * interactionSource. Otherwise a remembered source is created once per call site.
 */
@Composable
fun ExternalContentListItem(
    onClick: () -> Unit,
    leading: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    subtitle: @Composable (() -> Unit)? = null,
    trailing: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The default trailing content is three 4dp circles in the placeholder text color,
            // spaced 4dp apart.
            repeat(3) { Box(modifier = Modifier.size(4.dp).background(color = PafTheme.legacyColors.textPlaceholder, shape = CircleShape)) }
        }
    },
) {
    // The width always fills the parent. The 62dp minimum height applies only when the padded
    // content would be shorter; taller content grows the surface.
    PafSurface(
        style = pafSurfaceStyleOf(
            PafTheme.legacyColors.background,
            shape = PafTheme.shapes.l
        ),
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        source = interactionSource,
        elevation = ShadowElevationStyle.Floater,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 62.dp)
    ) {
        // The Min intrinsic height fixes the row at its tallest child's measured height. This
        // gives the fillMaxHeight below a finite height to match. Without it, the leading frame
        // could stretch to the surface's full height constraint instead of the text height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(PafTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
        ) {
            // The border is drawn before the clip, and both use the small theme shape. The frame's
            // height follows the row, so a two-line title and subtitle make it taller.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .border(
                        1.dp,
                        color = PafTheme.legacyColors.backgroundGrouped,
                        shape = PafTheme.shapes.s
                    )
                    .clip(PafTheme.shapes.s),
                contentAlignment = Alignment.Center
            ) {
                // The leading content is inset by the small spacing and anchored top-start inside
                // the centered frame.
                Box(
                    modifier = Modifier.padding(PafTheme.spacing.small),
                    contentAlignment = Alignment.TopStart
                ) {
                    leading()
                }
            }

            // The weight gives the text column all width left after the leading and trailing
            // slots. Long titles therefore wrap rather than push trailing off-screen.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // Title text takes the itemTitle style and keeps whatever content color is
                    // already provided.
                    ProvidePafTextStyle(PafTheme.typography.itemTitle) {
                        title()
                    }

                    // With a null subtitle, nothing is emitted, so the column holds only the
                    // title.
                    if (subtitle != null) {
                        ProvidePafTextStyle(PafTheme.typography.itemSubtitle) {
                            // The subtitle slot reads the placeholder color through
                            // LocalPafContentColor. This only affects content that reads that
                            // local.
                            CompositionLocalProvider(LocalPafContentColor provides PafTheme.legacyColors.textPlaceholder) {
                                subtitle()
                            }
                        }
                    }
                }
            }

            // The trailing slot is centered in a box sized to its own content.
            Box(contentAlignment = Alignment.Center) {
                trailing()
            }
        }
    }
}

/**
 * The preview replaces the default dots with a chevron that reads LocalPafContentColor, which
 * shows the surrounding content color.
 */
@Preview
@Composable
private fun ExternalContentListItemPreview() {
    ExternalContentListItem(
        onClick = {},
        leading = {
            Box(modifier = Modifier.size(16.dp))
        },
        title = {
            BasicText("Здесь вы можете добавить новую сеть")
        },
        subtitle = {
            BasicText("Отображать сеть и доступные устройства")
        },
        trailing = {
            BasicText(
                "›",
                style = TextStyle(color = LocalPafContentColor.current)
            )
        }
    )
}
