/*
 * Holds one shared empty composable, usable as a no-op content slot.
 */
package com.valvabex.ui.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PafHorizontalPagerStateInteractionKt` {
    internal val `lambda-1`: @Composable () -> Unit = {}
}
