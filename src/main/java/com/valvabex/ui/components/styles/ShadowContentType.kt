/*
 * Describes shadow settings for content on a white surface and on a colored one. Tinted doubles
 * the opacity multiplier, raises the cast multiplier to 2.5, and darkens its color for the shadow.
 */
package com.valvabex.ui.components.styles

import androidx.compose.ui.graphics.Color

import com.valvabex.ui.theme.color.darken

sealed interface ShadowContentType {

    val innerShadowColor: Color

    val shadowColor: Color

    val opacityMultiplier: Float

    val castOpacityMultiplier: Float

    data object OnWhite : ShadowContentType {

        override val opacityMultiplier = 1f

        override val castOpacityMultiplier = 1f

        override val shadowColor: Color = Color.Black

        override val innerShadowColor: Color = Color.Unspecified

    }

    data class Tinted(
        val color: Color
    ) : ShadowContentType {

        override val opacityMultiplier = 2f

        override val castOpacityMultiplier = 2.5f

        override val innerShadowColor: Color = Color.White

        /**
         * Computed once when the instance is built, so two Tinted values with an equal color give
         * equal shadows.
         */
        override val shadowColor: Color = color.darken(0.75f)

    }

}
