/*
 * Selects a scaffold's surface styling: Primary and Secondary map onto the matching
 * PafSurfaceType, while Custom carries explicit colors and reports a null type, so readers of type
 * must handle null.
 */
package com.valvabex.ui.components

import androidx.compose.ui.graphics.Color
import com.valvabex.ui.components.surface.PafSurfaceType

sealed interface PafScaffoldSurfaceType {
    val type: PafSurfaceType?

    data object Primary : PafScaffoldSurfaceType {
        override val type: PafSurfaceType
            get() = PafSurfaceType.Primary
    }

    data object Secondary : PafScaffoldSurfaceType {
        override val type: PafSurfaceType
            get() = PafSurfaceType.Secondary
    }

    data class Custom(
        val topbarContainerColor: Color = Color.Unspecified,
        val containerColor: Color,
    ): PafScaffoldSurfaceType {
        // Custom surfaces carry no predefined surface type
        override val type: PafSurfaceType? = null
    }
}
