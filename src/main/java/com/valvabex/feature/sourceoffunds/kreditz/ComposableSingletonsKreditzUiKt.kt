package com.valvabex.feature.sourceoffunds.kreditz

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Shared lambda instances; the loading preview passes a no-op callback.
 */
internal object ComposableSingletonsKreditzUiKt {
    // Empty card content
    val lambda1: @Composable ColumnScope.() -> Unit = {}

    // Preview of the loading state
    val lambda2: @Composable () -> Unit = {
        KreditzUi(
            KreditzUiState.Loading({})
        )
    }
}
