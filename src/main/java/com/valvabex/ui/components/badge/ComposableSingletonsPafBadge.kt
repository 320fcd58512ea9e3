/*
 * Builds a fixed gallery of badge layouts from composable lambdas kept as values in one object.
 * Lambdas scoped to RowScope supply badge content (text or an icon). Those scoped to BoxScope
 * either wrap that content in PafBadge or supply the mail icon a badge sits on, and lambda17
 * arranges them all in a column. Each value is created once with the object, so every use passes
 * the same lambda instance. The lambdas read the other values only when invoked, so declaration
 * order does not matter at run time.
 */
package com.valvabex.ui.components.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.PriorityHigh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@OptIn(InternalPafComponent::class)
object ComposableSingletonsPafBadge {
    /**
     * Count text for the standalone badge at the top of the column; lambda2 and lambda8 repeat it
     * for the first and third boxes.
     */
    @OptIn(InternalPafComponent::class)
    internal val lambda1: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf("1"),
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda2: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf("1"),
        )
    }

    /**
     * Badge for the first box, which keeps the default style, unlike the last three boxes that
     * pass SmallContent.
     */
    @OptIn(InternalPafComponent::class)
    internal val lambda3: @Composable BoxScope.() -> Unit = {
        PafBadge(
            content = lambda2
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda4: @Composable BoxScope.() -> Unit = {
        PafIcon(
            source = pafImageOf(Icons.Outlined.Mail),
        )
    }

    /**
     * A seven-digit count that shows how the badge lays out a long value; lambda14 repeats it for
     * the SmallContent box.
     */
    @OptIn(InternalPafComponent::class)
    internal val lambda5: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf("1000000"),
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda6: @Composable BoxScope.() -> Unit = {
        PafBadge(
            content = lambda5,
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda7: @Composable BoxScope.() -> Unit = {
        PafIcon(
            source = pafImageOf(Icons.Outlined.Mail),
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda8: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf("1"),
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda9: @Composable BoxScope.() -> Unit = {
        PafBadge(
            content = lambda8
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda10: @Composable BoxScope.() -> Unit = {
        PafIcon(
            source = pafImageOf(Icons.Outlined.Mail),
            size = PafIconSize.Small
        )
    }

    /**
     * Icon content instead of text, sized with PafIconSize.Badge rather than the Small size used
     * for the mail icons under SmallContent.
     */
    @OptIn(InternalPafComponent::class)
    internal val lambda11: @Composable RowScope.() -> Unit = {
        PafIcon(
            source = pafImageOf(Icons.Outlined.PriorityHigh),
            size = PafIconSize.Badge
        )
    }

    /**
     * The only badge here that sets a shape; the others keep PafBadge's default.
     */
    @OptIn(InternalPafComponent::class)
    internal val lambda12: @Composable BoxScope.() -> Unit = {
        PafBadge(
            shape = PafBadgeShape.CIRCULAR,
            content = lambda11
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda13: @Composable BoxScope.() -> Unit = {
        PafIcon(
            source = pafImageOf(Icons.Outlined.Mail),
            size = PafIconSize.Small
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda14: @Composable RowScope.() -> Unit = {
        PafText(
            text = pafTextOf("1000000"),
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda15: @Composable BoxScope.() -> Unit = {
        PafBadge(
            content = lambda14,
        )
    }

    @OptIn(InternalPafComponent::class)
    internal val lambda16: @Composable BoxScope.() -> Unit = {
        PafIcon(
            source = pafImageOf(Icons.Outlined.Mail),
            size = PafIconSize.Small
        )
    }

    /**
     * Root of the gallery; the column fills the available width and stacks items from the top
     * start.
     */
    @OptIn(InternalPafComponent::class)
    internal val lambda17: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A badge on its own, with nothing to sit on, shown before the badged boxes.
            PafBadge(
                content = lambda1
            )
            PafBadgedBox(
                badge = lambda3,
                content = lambda4
            )
            // Theme large spacing separates each box from the next; no spacer sits between the
            // standalone badge and the first box.
            Spacer(modifier = Modifier.height(PafTheme.spacing.large))
            PafBadgedBox(
                badge = lambda6,
                content = lambda7
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.large))
            // The last three boxes pair SmallContent with a Small mail icon, so they differ only
            // in the badge: short text, circular icon, then long text.
            PafBadgedBox(
                badge = lambda9,
                style = PafBadgeBoxStyle.SmallContent,
                content = lambda10
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.large))
            PafBadgedBox(
                badge = lambda12,
                style = PafBadgeBoxStyle.SmallContent,
                content = lambda13
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.large))
            PafBadgedBox(
                badge = lambda15,
                style = PafBadgeBoxStyle.SmallContent,
                content = lambda16
            )
        }
    }
}
