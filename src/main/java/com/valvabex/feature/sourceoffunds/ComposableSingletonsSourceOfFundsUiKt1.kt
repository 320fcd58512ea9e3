/*
 * Defines an empty row-scoped composable that emits nothing when invoked.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsSourceOfFundsUiKt1: @Composable RowScope.() -> Unit = @Composable {
}
