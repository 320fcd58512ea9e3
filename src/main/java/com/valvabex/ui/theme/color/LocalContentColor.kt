/*
 * Carries the content color down the composition; reads with no provider get black.
 */
package com.valvabex.ui.theme.color

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalPafContentColor = compositionLocalOf { Color.Black }
