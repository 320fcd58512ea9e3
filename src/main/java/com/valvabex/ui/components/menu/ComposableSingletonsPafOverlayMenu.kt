/*
 * Defines composable lambdas for previewing the overlay menu. badgeIcon is the content of
 * profileBadge, which becomes the custom badge of the third item in a three-item menu built by
 * overlayMenuPreview.
 */
package com.valvabex.ui.components.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PriorityHigh
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.badge.PafBadge
import com.valvabex.ui.components.badge.PafBadgeShape
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.persistentListOf

/**
 * Declared with a RowScope receiver so that it can be passed straight to PafBadge as content.
 */
internal val badgeIcon: @Composable RowScope.() -> Unit = {
    PafIcon(
        source = pafImageOf(Icons.Outlined.PriorityHigh),
        size = PafIconSize.Badge,
    )
}

internal val profileBadge: @Composable () -> Unit = {
    PafBadge(
        shape = PafBadgeShape.CIRCULAR,
        content = badgeIcon,
    )
}

/**
 * The items differ in image, label and circular flag, and only the profile item has a custom
 * badge; every onClick handler is empty.
 */
internal val overlayMenuPreview: @Composable () -> Unit = {
    val menuItem0 = PafOverlayMenuItem(
        image = pafImageOf(R.drawable.ic_search),
        text = pafTextOf("Search"),
        circular = false,
        onClick = {},
    )
    val menuItem1 = PafOverlayMenuItem(
        image = pafImageOf(R.drawable.ic_deposit),
        text = pafTextOf("Deposit"),
        circular = true,
        onClick = {},
    )
    val menuItem2 = PafOverlayMenuItem(
        image = pafImageOf(R.drawable.ic_profile),
        text = pafTextOf("Profile"),
        circular = false,
        customBadge = profileBadge,
        onClick = {},
    )

    PafOverlayMenu(persistentListOf(menuItem0, menuItem1, menuItem2))
}
