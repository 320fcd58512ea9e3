/*
 * Holds the fallback surface settings: flat shadow elevation and the static interaction.
 */
package com.valvabex.ui.components.surface

import com.valvabex.ui.components.styles.ShadowElevationStyle

/**
 * Default surface settings
 */
object PafSurfaceDefaults {

    val elevation = ShadowElevationStyle.Flat

    val interaction = PafSurfaceInteraction.Static
}
