/*
 * Defines a fixed set of elevation levels, each giving its own core and cast shadow models and
 * sharing default inner and border models, and turns a level plus a ShadowContentType into
 * drawable Shadow layers. Callers normally use shadowLayers, which asks the four builder methods
 * for their layers in a fixed order. Each builder takes its color from the content type and sets
 * the alpha from the model's opacity, scaled by a content-type multiplier for the border, core and
 * cast layers. Nothing is stored between calls; every call builds new Shadow values.
 */
package com.valvabex.ui.components.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.valvabex.ui.theme.Shadow
import com.valvabex.ui.theme.ShadowModel

sealed interface ShadowElevationStyle {
    val core: ShadowModel
    val cast: ShadowModel
    /**
     * Shared by every level, and only opacity and blur are set here; the remaining fields are left
     * to ShadowModel's defaults.
     */
    val inner: ShadowModel
        get() = ShadowModel(opacity = 0.25f, blur = 1.dp)
    val border: ShadowModel
        get() = ShadowModel(opacity = 0.04f, spread = 0.5.dp)

    fun innerShadow(shadowContentType: ShadowContentType): Shadow? {
        // An Unspecified inner color turns this layer off, so shadowLayers then returns only three
        // layers.
        if (shadowContentType.innerShadowColor == Color.Unspecified) {
            return null
        }
        // The alpha is replaced outright by inner.opacity, so the color's own alpha and the
        // content type's multipliers have no effect on this layer.
        val innerShadowColor = shadowContentType.innerShadowColor.copy(alpha = inner.opacity)
        return Shadow(innerShadowColor, inner.blur, inner.spread, inner.offset)
    }

    fun coreShadow(shadowContentType: ShadowContentType): Shadow {
        val shadowColor = shadowContentType.shadowColor
            .copy(alpha = core.opacity * shadowContentType.opacityMultiplier)
        return Shadow(shadowColor, core.blur, core.spread, core.offset)
    }

    fun castShadow(shadowContentType: ShadowContentType): Shadow {
        val shadowColor = shadowContentType.shadowColor
            .copy(alpha = cast.opacity * shadowContentType.castOpacityMultiplier)
        return Shadow(shadowColor, cast.blur, cast.spread, cast.offset)
    }

    fun borderShadow(shadowContentType: ShadowContentType): Shadow {
        val shadowColor = shadowContentType.shadowColor
            .copy(alpha = border.opacity * shadowContentType.opacityMultiplier)
        return Shadow(shadowColor, border.blur, border.spread, border.offset)
    }

    fun shadowLayers(shadowContentType: ShadowContentType): List<Shadow> {
        // Flat's core and cast models are zero, but Flat still inherits the non-zero inner and
        // border defaults, and this early return is what keeps those from being drawn.
        if (this == Flat) {
            return emptyList()
        }
        return buildList {
            // Layers are listed as border, core and cast, with the optional inner layer appended
            // last.
            addAll(
                listOf(
                    borderShadow(shadowContentType),
                    coreShadow(shadowContentType),
                    castShadow(shadowContentType),
                )
            )
            innerShadow(shadowContentType)?.let { add(it) }
        }
    }

    data object Flat : ShadowElevationStyle {
        override val cast = ShadowModel(
            opacity = 0f,
            blur = 0.dp,
            spread = 0.dp,
            offset = DpOffset.Zero
        )
        override val core = ShadowModel(
            opacity = 0f,
            blur = 0.dp,
            spread = 0.dp,
            offset = DpOffset.Zero
        )
    }

    data object AlmostFlat : ShadowElevationStyle {
        override val core = ShadowModel(
            opacity = 0.04f,
            blur = 3.5.dp,
            spread = 0.dp,
            offset = DpOffset(0.dp, (2).dp)
        )
        override val cast = ShadowModel(
            opacity = 0.15f,
            blur = 5.dp,
            spread = (-3.5).dp,
            offset = DpOffset(0.dp, 3.5.dp)
        )
    }

    data object Floater : ShadowElevationStyle {
        override val core = ShadowModel(
            opacity = 0.05f,
            blur = 16.dp,
            spread = 0.dp,
            offset = DpOffset(0.dp, (3).dp)
        )
        override val cast = ShadowModel(
            opacity = 0.17f,
            blur = 8.dp,
            spread = (-5.5).dp,
            offset = DpOffset(0.dp, (5.5).dp)
        )
    }

    data object Important : ShadowElevationStyle {
        override val core = ShadowModel(
            opacity = 0.06f,
            blur = 5.dp,
            spread = 0.dp,
            offset = DpOffset(0.dp, (4).dp)
        )
        override val cast = ShadowModel(
            opacity = 0.185f,
            blur = 12.5.dp,
            spread = (-8.5).dp,
            offset = DpOffset(0.dp, (8.5).dp)
        )
    }

    data object Screamer : ShadowElevationStyle {
        override val core = ShadowModel(
            opacity = 0.07f,
            blur = 6.dp,
            spread = 0.dp,
            offset = DpOffset(0.dp, (5).dp)
        )
        /**
         * These arguments are passed by position, so their order follows the ShadowModel
         * constructor rather than the named order used by the other levels.
         */
        override val cast = ShadowModel(0.2f, 30.dp, DpOffset(0.dp, (14).dp), (-14).dp)
    }
}
