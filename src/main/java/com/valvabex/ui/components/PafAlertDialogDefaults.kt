/*
 * Supplies PafAlertDialog's default colors from the theme's legacy palette; composable getters
 * read the current theme on each access, and icon, title and text share one color.
 */
package com.valvabex.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valvabex.ui.theme.PafTheme

object PafAlertDialogDefaults {

	val containerColor: Color
		@Composable get() = PafTheme.legacyColors.background

	val iconContentColor: Color
		@Composable get() = PafTheme.legacyColors.text

	val textContentColor: Color
		@Composable get() = PafTheme.legacyColors.text

	val titleContentColor: Color
		@Composable get() = PafTheme.legacyColors.text
}
