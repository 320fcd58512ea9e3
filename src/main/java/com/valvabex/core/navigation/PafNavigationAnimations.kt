/*
 * Supplies vertical slide transitions for sheets: entry starts one full height offset and exit
 * ends one full height offset; each getter builds a new transition on every read.
 */
package com.valvabex.core.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

object PafNavigationAnimations {
    val enterSheetTransition: EnterTransition
        get() = slideInVertically { it }

    val exitSheetTransition: ExitTransition
        get() = slideOutVertically { it }
}
