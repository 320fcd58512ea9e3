/*
 * Holds two fixed composable lambdas. One renders ProfileActionRow with a no-op click and theme
 * padding. The other renders a single ProfileActionCard with a wallet icon and an empty click
 * handler.
 */
package se.valvabex.casino.feature.profile.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.resources.R
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Static UI content holder for ProfileActionCard and ProfileActionRow.
 *
 * @see ProfileActionCard
 * @see ProfileActionRow
 */
object `ComposableSingletons$ProfileActionCardKt` {
    /**
     * The padding is the theme's medium spacing, applied through the modifier passed as the row's
     * second argument.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val modifier = Modifier.padding(PafTheme.spacing.medium)
        ProfileActionRow({}, modifier)
    }

    /**
     * The title is a literal string, not a resource, while the icon comes from the shared core
     * drawables.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val title = "Deposit".pafTextOf()
        val icon = R.drawable.ic_wallet.pafImageOf()
        ProfileActionCard(
            title = title,
            iconSource = icon,
            onClick = {},
        )
    }
}
