/*
 * Draws a horizontal row of icon buttons on an elevated card, one button per entry in the supplied
 * list. PafOverlayMenu lays out the row and hands each item to PafOverlayMenuButton. That button
 * wraps the item's icon and optional badge in a selectable surface that calls the item's onClick
 * when tapped. Each item's selected flag drives its look: a selected item gets a larger icon and a
 * grouped background that fades in. A preview shows four sample items, one of them selected and
 * one badged.
 */
package com.valvabex.ui.components.menu

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.badge.PafBadge
import com.valvabex.ui.components.badge.PafBadgeBoxStyle
import com.valvabex.ui.components.badge.PafBadgeDefaults
import com.valvabex.ui.components.badge.PafBadgedBox
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.styles.PafSurfaceStyle
import com.valvabex.ui.components.styles.ShadowContentType
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.surface.PafSurfaceStyleInteraction
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.icons.PafIcons
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The menu keeps no selection state of its own, so callers must supply new items with updated
 * selected flags. An empty list yields an empty card.
 */
@Composable
public fun PafOverlayMenu(
    navigationItems: ImmutableList<PafOverlayMenuItem>,
    modifier: Modifier = Modifier,
) {
    PafCard(
        modifier = modifier,
        style = PafCardStyle.Regular,
        elevation = ShadowElevationStyle.Important,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        ) {
            // Buttons appear left to right in list order, separated by the theme's small spacing.
            navigationItems.forEach { item ->
                PafOverlayMenuButton(item = item)
            }
        }
    }
}

/**
 * Renders an individual PafOverlayMenu item.
 */
@Composable
public fun PafOverlayMenuButton(item: PafOverlayMenuItem, modifier: Modifier = Modifier) {
    // A selected item gets the Large icon size and every other item gets Small, so the current
    // entry stands out.
    val iconSize = if (item.selected) PafIconSize.Large else PafIconSize.Small
    // The item's selected flag comes back to the style below as interaction.isSelected. Taps are
    // forwarded to the item's onClick.
    PafSurface(
        modifier = modifier,
        style = object : PafSurfaceStyle {

            @Composable
            override fun contentColor(interaction: PafSurfaceStyleInteraction): Color = PafTheme.legacyColors.text

            @Composable
            override fun shadowContentType(interaction: PafSurfaceStyleInteraction): ShadowContentType = ShadowContentType.OnWhite

            @Composable
            override fun shape(interaction: PafSurfaceStyleInteraction): Shape = PafTheme.shapes.m

            // The background moves between Transparent and backgroundGrouped through
            // animateColorAsState, so a change in selection fades rather than jumps.
            @Composable
            override fun surfaceColor(interaction: PafSurfaceStyleInteraction): Color {
                val color = if (interaction.isSelected) PafTheme.legacyColors.backgroundGrouped else Color.Transparent
                return animateColorAsState(color, label = "backgroundColor").value
            }
        },
        interaction = PafSurfaceInteraction.Selectable(isSelected = item.selected, onClick = { item.onClick() }),
    ) {
        // The badge slot calls item.badge only when it is non-null, so items without one show no
        // badge. The large padding around the icon sets the size of the tappable area.
        PafBadgedBox(
            badge = { item.badge?.invoke() },
            style = PafBadgeBoxStyle.SmallContent,
            modifier = Modifier
                .padding(PafTheme.spacing.large),
        ) {
            // The label is never drawn as text; it serves only as the icon's accessibility
            // description.
            PafIcon(
                source = item.icon,
                size = iconSize,
                contentDescription = item.label.getString(),
            )
        }
    }
}

/**
 * In the preview, the third item is selected and the first carries a badge reading 3.
 */
@Preview
@Composable
private fun PreviewPafOverlayMenu() {
    PafTheme {
        Box {
            PafOverlayMenu(
                navigationItems = persistentListOf(
                    PafOverlayMenuItem(
                        PafIcons.outline.shareExportAction,
                        pafTextOf("Item1"),
                        false,
                        {},
                        { PafBadge { PafText(pafTextOf("3")) } },
                    ),
                    PafOverlayMenuItem(PafIcons.outline.grid, pafTextOf("Item2"), false, {}),
                    PafOverlayMenuItem(PafIcons.outline.chart, pafTextOf("Item3"), true, {}),
                    PafOverlayMenuItem(PafIcons.outline.connectivityOffline, pafTextOf("Item3"), false, {}),
                ),
            )
        }
    }
}
