/*
 * Holds row-scoped composable content that ignores its RowScope receiver and shows one fixed
 * "Hero" label through PafText.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val PafButtonHero: @Composable (RowScope.() -> Unit) = {
    PafText(pafTextOf("Hero"))
}
