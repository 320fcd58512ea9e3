/*
 * Keeps one reusable composable lambda that renders a PafSnackbar from message data.
 */
package com.valvabex.ui.components.message

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPafMessageHostKt {
    internal val lambda1: @Composable (MessageData) -> Unit = {
        PafSnackbar(it)
    }
}
