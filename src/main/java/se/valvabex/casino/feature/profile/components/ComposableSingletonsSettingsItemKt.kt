/*
 * Holds fixed composable lambdas around SettingsItem. One renders the animated target content if
 * it is present. Two build a "Settings" ProfileMenuItem with a no-op click, one with no action and
 * one with a badge. The badge is built in two layers: lambda_3 supplies a row-scoped icon, and
 * lambda_4 wraps it in a circular standalone PafBadge.
 */
package se.valvabex.casino.feature.profile.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PriorityHigh
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.badge.PafBadge
import com.valvabex.ui.components.badge.PafBadgeShape
import com.valvabex.ui.components.badge.PafBadgeStyle
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.profile.model.ProfileMenuItem

/**
 * Static UI content holder for SettingsItem and related previews.
 *
 * @see SettingsItem
 */
object `ComposableSingletons$SettingsItemKt` {
    // Renders the animated target content, if there is any.
    internal val lambda_1: @Composable AnimatedContentScope.((@Composable () -> Unit)?) -> Unit = { content ->
        content?.invoke()
    }

    /**
     * The action is null here, unlike lambda_5, so this shows the plain item without the badge.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SettingsItem(
            item = ProfileMenuItem(
                title = "Settings".pafTextOf(),
                icon = Icons.Outlined.Settings
                .pafImageOf(),
                action = null,
                onClick = {},
            ),
        )
    }

    /**
     * It is row-scoped so it can be passed as PafBadge content; it draws the priority icon at the
     * badge icon size.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        PafIcon(
            image = Icons.Outlined.PriorityHigh
                .pafImageOf(),
            size = PafIconSize.Badge,
        )
    }

    /**
     * A standalone circular badge whose content is the icon from lambda_3.
     */
    internal val lambda_4: @Composable () -> Unit = {
        PafBadge(
            style = PafBadgeStyle.Standalone,
            shape = PafBadgeShape.CIRCULAR,
            content = lambda_3,
        )
    }

    /**
     * This is the same menu item as lambda_2, except that the badge from lambda_4 is passed as its
     * action.
     */
    internal val lambda_5: @Composable () -> Unit = {
        SettingsItem(
            item = ProfileMenuItem(
                title = "Settings".pafTextOf(),
                icon = Icons.Outlined.Settings
                .pafImageOf(),
                action = lambda_4,
                onClick = {},
            ),
        )
    }
}
