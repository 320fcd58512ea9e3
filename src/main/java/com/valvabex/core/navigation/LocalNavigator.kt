/*
 * Supplies the PafNavigator to composables; a composable read with no provider above it gets
 * PafNoOpNavigator.
 */
package com.valvabex.core.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavigator: ProvidableCompositionLocal<PafNavigator> = staticCompositionLocalOf<PafNavigator> {
    PafNoOpNavigator
}
