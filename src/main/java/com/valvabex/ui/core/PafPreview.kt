package com.valvabex.ui.core

import androidx.compose.runtime.Composable
import com.valvabex.ui.theme.PafTheme

/**
 * Wraps preview content in the preview theme.
 */
@Composable
fun PafPreview(content: @Composable () -> Unit) {
    PafTheme(content = content)
}
