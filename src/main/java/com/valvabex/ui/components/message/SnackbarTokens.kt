/*
 * Fixed container heights for snackbars showing one or two lines of text.
 */
package com.valvabex.ui.components.message

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
object SnackbarTokens {
    val SingleLineContainerHeight: Dp = 48.dp
    val TwoLinesContainerHeight: Dp = 68.dp
}
