/*
 * Holds fixed sizes, colours and text style for the game pause bar: 4dp padding and spacing, 2dp
 * image spacing, 16dp images, a white background with a 1dp black border, and black 10sp text. All
 * values are literals and do not read PafTheme.
 */
package com.valvabex.feature.compliance

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object PafGamePauseBarStyle {
    val padding = 4.dp
    val spacing = 4.dp
    val imageSpacing = 2.dp
    val imageSize = 16.dp
    val background = Color.White
    val border = BorderStroke(1.dp, Color.Black)
    val textColor = Color.Black
    val textStyle = TextStyle(
        fontSize = 10.sp,
        fontFamily = FontFamily(Font(R.font.verdana)),
    )
}
