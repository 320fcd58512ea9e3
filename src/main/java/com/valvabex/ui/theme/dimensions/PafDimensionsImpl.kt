/*
 * Fixed dimension set: icons run from a 12 dp badge through 20, 24 and 32 dp, with a 128 dp logo.
 */
package com.valvabex.ui.theme.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PafDimensionsImpl : PafDimensions {
    override val logo: Dp = 128.dp
    override val icon: Dp = 24.dp
    override val iconBadge: Dp = 12.dp
    override val iconSmall: Dp = 20.dp
    override val iconLarge: Dp = 32.dp
}
