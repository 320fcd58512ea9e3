/*
 * Draws a top bar as one fixed-height box with three slots, pinned to the start, centre and end.
 * Each slot gets its content colour from the style, and the title also gets the navigation title
 * text style. PafBackButton is a ready-made start slot that takes the colour provided there.
 */
package com.valvabex.ui.components.titlebar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.styles.PafTopAppBarStyle
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor
import com.valvabex.ui.theme.modifier.pafMinimumInteractiveSize

/**
 * The bar itself reads its height from style.expandedHeight, not from this value.
 */
object TopAppBarDefaults {
    val topAppBarExpandedHeight: Dp = 64.dp
}

/**
 * A top bar of [style]'s height and colours: [navigationIcon] at the start, [title] in the
 * centre and [actions] at the end.
 */
@Composable
fun PafTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    style: PafTopAppBarStyle = PafTopAppBarStyle.Center,
) {
    val colors = style.colors
    // The horizontal padding comes after the background. The colour fills the bar edge to edge,
    // while the slots sit inset by the medium spacing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(style.expandedHeight)
            .background(colors.containerColor)
            .padding(horizontal = PafTheme.spacing.medium),
    ) {
        // The slots are siblings in one Box, not a Row. The title therefore stays centred on the
        // bar whatever the widths of the icon and actions, and a long title can overlap them.
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            CompositionLocalProvider(LocalPafContentColor provides colors.navigationIconContentColor, content = navigationIcon)
        }
        Box(modifier = Modifier.align(Alignment.Center)) {
            CompositionLocalProvider(LocalPafContentColor provides colors.titleContentColor) {
                ProvidePafTextStyle(PafTheme.typography.navigationTitle, content = title)
            }
        }
        // The actions lay out in a Row, so several icons sit side by side at the end, vertically
        // centred.
        Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
            CompositionLocalProvider(LocalPafContentColor provides colors.actionIconContentColor) {
                actions()
            }
        }
    }
}

/**
 * The back arrow of a top bar.
 */
@Composable
fun PafBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: Color = LocalPafContentColor.current,
) {
    // The minimum interactive size comes before clickable, so the tap area covers the whole
    // enlarged box and not just the icon.
    Box(
        modifier = modifier
            .pafMinimumInteractiveSize()
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The colour defaults to the current LocalPafContentColor. Inside PafTopAppBar's start
        // slot that is the style's navigation icon colour.
        PafIcon(pafImageOf(Icons.AutoMirrored.Filled.ArrowBack), color = contentColor, contentDescription = "Back")
    }
}
