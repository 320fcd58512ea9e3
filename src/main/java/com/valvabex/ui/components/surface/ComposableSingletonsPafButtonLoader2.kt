/*
 * Renders PafButtonLoader with loading forced on, for a constant loading state.
 */
package com.valvabex.ui.components.surface

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPafButtonLoader2 {
    @Composable
    operator fun invoke() {
        PafButtonLoader(isLoading = true)
    }
}
