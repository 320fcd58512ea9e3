/*
 * Describes a shadow by opacity, blur, offset and spread, with no color or inset flag.
 */
package com.valvabex.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

data class ShadowModel(
    val opacity: Float,
    val blur: Dp = 0.dp,
    val offset: DpOffset = DpOffset.Zero,
    val spread: Dp = 0.dp
)
