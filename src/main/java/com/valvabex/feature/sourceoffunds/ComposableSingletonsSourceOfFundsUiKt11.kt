/*
 * Provides a back button whose click handler is empty, so tapping it does nothing.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.runtime.Composable
import com.valvabex.ui.components.titlebar.PafBackButton

internal val ComposableSingletonsSourceOfFundsUiKt11: @Composable () -> Unit = @Composable {
    PafBackButton(
        onClick = {},
    )
}
