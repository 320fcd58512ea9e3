/*
 * Holds two ready-made composable row contents, a badge-sized priority icon and a retry label, so
 * callers can pass them as RowScope slots without building a new lambda on each recomposition.
 */
package com.valvabex.feature.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PriorityHigh
import androidx.compose.runtime.Composable

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

import com.valvabex.core.resources.R

/**
 * Both values are created once, when the object is first used, and every caller then shares them.
 */
object ComposableSingletonsPageScreen {
    // Badge content: a small "priority high" icon
    val lambda1: @Composable RowScope.() -> Unit = {
        PafIcon(
            source = pafImageOf(Icons.Outlined.PriorityHigh),
            size = PafIconSize.Badge,
        )
    }

    // Retry button label
    val lambda2: @Composable RowScope.() -> Unit = {
        PafText(text = pafTextOf(R.string.action_try_again))
    }
}
