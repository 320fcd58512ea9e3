/*
 * Draws a close icon tinted with the theme's legacy placeholder text color, for use as content on
 * the username login screen.
 */
package com.valvabex.feature.login.username

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

// Lambda 1 de UsernameLoginKt
@Composable
internal fun UsernameLoginLambda1() {
    PafIcon(pafImageOf(Icons.Default.Close), color = PafTheme.legacyColors.textPlaceholder)
}
