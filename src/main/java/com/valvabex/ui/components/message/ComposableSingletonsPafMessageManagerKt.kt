/*
 * Keeps one reusable composable lambda that fills the available space and centres a fixed "Hello"
 * text.
 */
package com.valvabex.ui.components.message

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsPafMessageManagerKt {
    /**
     * The text is passed as a literal string rather than a resource id.
     */
    internal val lambda1: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxSize(),
            Alignment.Center
        ) { PafText(pafTextOf("Hello")) }
    }
}
