/*
 * Renders a clickable button in one of the PafButtonStyle looks, drawn on a PafSurface. PafButton
 * chooses a path by style. The Text style goes to PafTextButton. Every other style gets a scaled
 * surface with a minimum size, and PafButtonContent lays out its row. Both paths pass one
 * MutableInteractionSource to the surface and to interactionDefaultSurfaceScale, so the same
 * interactions drive both the click handling and the scale. The previews at the end show each
 * style on the theme backgrounds.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.asPafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.theme.PafSystemColors
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

/**
 * The interactionSource default is remembered per call site, so callers only pass one in to
 * observe or share the button's interactions. semanticDescriptionResource reaches the surface
 * unchanged on both paths.
 */
@Composable
fun PafButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: PafButtonStyle = PafButtonStyle.Primary,
    enabled: Boolean = true,
    elevation: ShadowElevationStyle = ShadowElevationStyle.Flat,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    semanticDescriptionResource: PafTextResource.StringResource = emptyPafText(),
    content: @Composable RowScope.() -> Unit,
) {
    // Text-style buttons use a plain surface without elevation or minimum width.
    if (style == PafButtonStyle.Text) {
        // The caller's enabled flag, click handler, modifier and interaction source are forwarded,
        // but the elevation argument is not used on this path.
        PafTextButton(
            surfaceInteraction =
                PafSurfaceInteraction.Clickable(
                    isEnabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            modifier = modifier,
            source = interactionSource,
            resource = semanticDescriptionResource,
            content = content,
        )
        // Without this return, the filled surface below would also be composed and a second button
        // would be drawn.
        return
    }

    // The scale is read from the same interaction source that the surface receives, so it follows
    // that source's interactions.
    val scale = interactionSource.interactionDefaultSurfaceScale()

    // Text inside the content lambda picks up style.textStyle from here. The Text branch above
    // provides the Text style's text style inside PafTextButton.
    ProvidePafTextStyle(style.textStyle) {
        // The caller's modifier comes first, so its constraints bound the later ones. widthIn only
        // raises the floor to 150dp within what the caller allows: a caller width of 100dp stays
        // 100dp. Scaling happens at draw time and does not change the measured size, so neighbours
        // don't move when the scale changes.
        PafSurface(
            modifier =
                modifier
                    .scale(scale.value)
                    .pafMinimumComponentSize()
                    .widthIn(min = 150.dp),
            style = style,
            source = interactionSource,
            interaction =
                PafSurfaceInteraction.Clickable(
                    isEnabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            elevation = elevation,
            resource = semanticDescriptionResource,
        ) {
            PafButtonContent(
                style = style,
                content = content,
            )
        }
    }
}

/**
 * Lays out a filled button's content: one centred row, padded inside the surface.
 */
@Composable
private fun PafButtonContent(
    style: PafButtonStyle,
    content: @Composable RowScope.() -> Unit,
) {
    // spacedBy with CenterHorizontally keeps medium gaps between items and centres the group when
    // the surface is wider than its content. This happens when the 150dp minimum exceeds a short
    // label.
    Row(
        modifier = Modifier.padding(horizontal = PafTheme.spacing.xl, vertical = PafTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text style is provided again inside the surface, and the innermost provider wins, so
        // content reads style.textStyle at this level.
        ProvidePafTextStyle(style.textStyle) { content() }
    }
}

/**
 * Draws the Text style with the same scaling and minimum component size as the filled path, but
 * with no 150dp width floor and no padding around the row.
 */
@Composable
private fun PafTextButton(
    surfaceInteraction: PafSurfaceInteraction.Clickable,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    resource: PafTextResource.StringResource = emptyPafText(),
    content: @Composable RowScope.() -> Unit,
) {
    val scale = source.interactionDefaultSurfaceScale()

    // The style is fixed to PafButtonStyle.Text rather than passed in, since only that style
    // reaches this function.
    PafSurface(
        modifier =
            modifier
                .scale(scale.value)
                .pafMinimumComponentSize(),
        style = PafButtonStyle.Text,
        source = source,
        interaction = surfaceInteraction,
        resource = resource,
    ) {
        // Arrangement.Center places items side by side with no gap, unlike the medium spacing in
        // the filled row.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProvidePafTextStyle(PafButtonStyle.Text.textStyle) { content() }
        }
    }
}

/**
 * Preview of the Text style on the system background colour.
 */
@Preview
@Composable
private fun TextButtonPreview() {
    PafTheme(
        content = {
            Row(
                modifier = Modifier.background(color = PafSystemColors.SYSTEM_BACKGROUND.color),
            ) {
                PafButton(
                    onClick = {},
                    style = PafButtonStyle.Text,
                ) {
                    PafText(text = "Text button".asPafText())
                }
            }
        },
    )
}

/**
 * Preview of the Secondary style on the grouped background colour.
 */
@Preview
@Composable
private fun ButtonSecondaryOnGroupedPreview() {
    PafTheme(
        content = {
            Row(
                modifier = Modifier.background(color = PafSystemColors.GROUPED_BACKGROUND.color),
            ) {
                PafButton(
                    onClick = {},
                    style = PafButtonStyle.Secondary,
                ) {
                    PafText(text = "Secondary".asPafText())
                }
            }
        },
    )
}

/**
 * Stacks Primary, Secondary, Text and Error buttons 12dp apart. Each label adds 8dp of horizontal
 * padding. For the filled styles this sits on top of the row's xl padding; the Text button has no
 * row padding.
 */
@Preview
@Composable
private fun FilledButtonsPreview() {
    PafTheme(
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                PafButton(
                    onClick = {},
                    style = PafButtonStyle.Primary,
                ) {
                    PafText(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = "Primary".asPafText(),
                    )
                }

                PafButton(
                    onClick = {},
                    style = PafButtonStyle.Secondary,
                ) {
                    PafText(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = "Secondary".asPafText(),
                    )
                }

                PafButton(
                    onClick = {},
                    style = PafButtonStyle.Text,
                ) {
                    PafText(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = "Tertiary".asPafText(),
                    )
                }

                PafButton(
                    onClick = {},
                    style = PafButtonStyle.Error,
                ) {
                    PafText(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = "Destructive".asPafText(),
                    )
                }
            }
        },
    )
}
