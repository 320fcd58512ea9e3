/*
 * Value-compared settings for pause-bar visibility, content colour and bar height.
 */
package com.valvabex.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class PafComplianceBarSettings(
    val showGamePauseBar: Boolean,
    val contentColor: Color = Color.Unspecified,
    val height: Dp,

    )
