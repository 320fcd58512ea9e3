/*
 * Provides row-scoped composable content whose only output is the fixed "Hero Disabled" label; it
 * adds no disabled behaviour itself.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal val PafButtonHeroDisabled: @Composable (RowScope.() -> Unit) = {
    PafText(pafTextOf("Hero Disabled"))
}
