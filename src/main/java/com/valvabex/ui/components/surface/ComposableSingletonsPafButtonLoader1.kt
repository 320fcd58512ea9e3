/*
 * Provides loader content that ignores its AnimatedVisibilityScope argument and draws a circular
 * loader with a 2 dp stroke, tinted with whatever LocalPafContentColor currently holds.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.theme.color.LocalPafContentColor

internal object ComposableSingletonsPafButtonLoader1 {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        PafCircularLoader(color = LocalPafContentColor.current, strokeWidth = 2.dp)
    }
}
