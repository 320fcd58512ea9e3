/*
 * Shared minimum sizes, both 50 dp, for tappable targets and components.
 */
package com.valvabex.ui.theme.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PafCoreDimensions {
    val minimumInteractionSize: Dp = 50.dp
    val minimumComponentSize: Dp = 50.dp
}
