/*
 * Holds the default thickness for dividers.
 */
package com.valvabex.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PafDividerDefaults {
    val thickness: Dp = 1.dp
}
