package com.valvabex.ui.components.styles

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Represents the container and content colors used in a top app bar in different states.
 *
 * @param containerColor the container color for this top app bar.
 * @param scrolledContainerColor the container color for this top app bar when the content
 *   underneath it is scrolled.
 * @param navigationIconContentColor the content color used for the navigation icon in this top app
 *   bar.
 * @param titleContentColor the content color used for the title in this top app bar.
 * @param actionIconContentColor the content color used for actions in this top app bar.
 */
@Immutable
data class TopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
) {

    /**
     * Represents the container color for this top app bar, depending on [colorTransitionFraction].
     *
     * @param colorTransitionFraction fraction used to calculate the [lerp] between 0 and 1 with
     *   [FastOutLinearInEasing] easing applied.
     */
    internal fun containerColor(colorTransitionFraction: Float): Color {
        // A fraction of 0 gives containerColor and 1 gives scrolledContainerColor. The easing
        // starts slowly, so 0.5 yields a color closer to containerColor than the midpoint.
        return lerp(
            containerColor,
            scrolledContainerColor,
            FastOutLinearInEasing.transform(colorTransitionFraction)
        )
    }
}
