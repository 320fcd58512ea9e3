/*
 * Builds three sample layouts of PafSplitContentContainer that differ only in which side slots
 * they fill: one with both a leading Settings icon and a trailing ChevronRight icon, one with the
 * leading icon only, and one with the trailing icon only. Each layout lambda refers to slot
 * lambdas declared above it in the same object.
 */
package com.valvabex.ui.components.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

// Singleton holder for the composable lambdas used by the PafSplitContentContainer samples.
internal object `ComposableSingletons$PafSplitContentContainerKt` {
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
        PafText(text = pafTextOf("Some Content"))
    }

    internal val lambda_2: @Composable BoxScope.() -> Unit = {
        PafIcon(source = pafImageOf(Icons.Default.Settings))
    }

    internal val lambda_3: @Composable BoxScope.() -> Unit = {
        PafIcon(source = pafImageOf(Icons.Default.ChevronRight))
    }

    /**
     * Full variant: the plain text sits between both icons, and the container fills the available
     * width.
     */
    internal val lambda_4: @Composable () -> Unit = {
        PafSplitContentContainer(
            content = lambda_1,
            modifier = Modifier.fillMaxWidth(),
            leading = lambda_2,
            trailing = lambda_3
        )
    }

    /**
     * Unlike lambda_1, the text also gets fillMaxWidth, so it takes the full width its content box
     * allows.
     */
    internal val lambda_5: @Composable BoxScope.() -> Unit = {
        PafText(
            text = pafTextOf("Some Content"),
            modifier = Modifier.fillMaxWidth()
        )
    }

    internal val lambda_6: @Composable BoxScope.() -> Unit = {
        PafIcon(source = pafImageOf(Icons.Default.Settings))
    }

    /**
     * The trailing argument is not passed, so the parameter's default applies.
     */
    internal val lambda_7: @Composable () -> Unit = {
        PafSplitContentContainer(
            content = lambda_5,
            modifier = Modifier.fillMaxWidth(),
            leading = lambda_6
        )
    }

    internal val lambda_8: @Composable BoxScope.() -> Unit = {
        PafText(
            text = pafTextOf("Some Content"),
            modifier = Modifier.fillMaxWidth()
        )
    }

    internal val lambda_9: @Composable BoxScope.() -> Unit = {
        PafIcon(source = pafImageOf(Icons.Default.ChevronRight))
    }

    /**
     * This mirrors lambda_7: only trailing is supplied, and leading falls back to its default.
     */
    internal val lambda_10: @Composable () -> Unit = {
        PafSplitContentContainer(
            content = lambda_8,
            modifier = Modifier.fillMaxWidth(),
            trailing = lambda_9
        )
    }
}
