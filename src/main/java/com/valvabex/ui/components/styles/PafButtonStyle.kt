/*
 * Defines the fixed set of button looks as a sealed interface over PafSurfaceStyle, where each
 * variant is a data object that reads padding, text style, colors, shadow, shape and sometimes a
 * border from PafTheme. Every member is @Composable, so it can only be read during composition,
 * and each getter re-reads the theme on every call. Most variants pass a theme color through the
 * private companion helpers, which replace its alpha with a value derived from the interaction
 * state. Variants that skip shadowContentType or border fall back to the defaults PafSurfaceStyle
 * declares.
 */
package com.valvabex.ui.components.styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.valvabex.ui.components.LocalPafTextStyle
import com.valvabex.ui.components.surface.PafSurfaceStyleInteraction
import com.valvabex.ui.components.surface.interactionSurfaceAlpha
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.ThemedColors

/**
 * Being sealed, the variants below form the whole set within this module and package, so a when
 * over a PafButtonStyle can be exhaustive without an else branch.
 */
public sealed interface PafButtonStyle : PafSurfaceStyle {
    /**
     * No default here, so every variant must supply its own padding.
     */
    public val padding: PaddingValues
        @Composable get
    /**
     * The default reads LocalPafTextStyle.current, but every variant in this file overrides it
     * with regularSemibold.
     */
    public val textStyle: TextStyle
        @Composable
        get() = LocalPafTextStyle.current

    /**
     * Primary is the only variant whose shadow is tinted with legacyColors.primary, and both its
     * surface and its content fade with interaction.
     */
    public data object Primary : PafButtonStyle {
        override val padding: PaddingValues @Composable get() = PaddingValues(
            start = PafTheme.spacing.xl,
            top = PafTheme.spacing.large,
            end = PafTheme.spacing.xl,
            bottom = PafTheme.spacing.large,
        )
        override val textStyle: TextStyle @Composable get() = PafTheme.typography.regularSemibold

        @Composable
        override fun shadowContentType(surfaceInteraction: PafSurfaceStyleInteraction): ShadowContentType =
            ShadowContentType.Tinted(PafTheme.legacyColors.primary)

        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonSurfaceColor(PafTheme.colors.buttonPrimaryBackground(), surfaceInteraction)

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonContentColor(PafTheme.colors.buttonPrimaryForeground(), surfaceInteraction)

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape = buttonShape
    }

    /**
     * Secondary overrides neither shadowContentType nor border, so both come from the
     * PafSurfaceStyle defaults.
     */
    public data object Secondary : PafButtonStyle {
        override val padding: PaddingValues @Composable get() = PaddingValues(
            start = PafTheme.spacing.xl,
            top = PafTheme.spacing.large,
            end = PafTheme.spacing.xl,
            bottom = PafTheme.spacing.large,
        )
        override val textStyle: TextStyle @Composable get() = PafTheme.typography.regularSemibold

        /**
         * The background is returned as is, without buttonSurfaceColor, so only the content color
         * changes alpha when the interaction state changes.
         */
        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.buttonSecondaryBackground()

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonContentColor(PafTheme.colors.buttonSecondaryForeground(), surfaceInteraction)

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape = buttonShape
    }

    /**
     * SecondaryOnGrouped shares Secondary's colors and padding but adds an OnWhite shadow and a
     * hairline border.
     */
    public data object SecondaryOnGrouped : PafButtonStyle {
        override val padding: PaddingValues @Composable get() = PaddingValues(
            start = PafTheme.spacing.xl,
            top = PafTheme.spacing.large,
            end = PafTheme.spacing.xl,
            bottom = PafTheme.spacing.large,
        )
        override val textStyle: TextStyle @Composable get() = PafTheme.typography.regularSemibold

        @Composable
        override fun shadowContentType(surfaceInteraction: PafSurfaceStyleInteraction): ShadowContentType =
            ShadowContentType.OnWhite

        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.colors.buttonSecondaryBackground()

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonContentColor(PafTheme.colors.buttonSecondaryForeground(), surfaceInteraction)

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape = buttonShape

        @Composable
        override fun border(surfaceInteraction: PafSurfaceStyleInteraction): BorderStroke? {
            // While pressed the border is dropped entirely, so the outline disappears for the
            // duration of the press.
            return if (surfaceInteraction.isPressed) {
                null
            } else {
                // Dp.Hairline draws a one pixel line whatever the screen density.
                BorderStroke(Dp.Hairline, PafTheme.colors.buttonSecondaryBorder())
            }
        }
    }

    /**
     * Like Secondary, Hero uses its fill color without interaction alpha, while its content color
     * still fades.
     */
    public data object Hero : PafButtonStyle {
        override val padding: PaddingValues @Composable get() = PaddingValues(
            start = PafTheme.spacing.xl,
            top = PafTheme.spacing.large,
            end = PafTheme.spacing.xl,
            bottom = PafTheme.spacing.large,
        )
        override val textStyle: TextStyle @Composable get() = PafTheme.typography.regularSemibold

        @Composable
        override fun shadowContentType(surfaceInteraction: PafSurfaceStyleInteraction): ShadowContentType =
            ShadowContentType.Tinted(PafTheme.legacyColors.heroButton)

        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            PafTheme.legacyColors.heroButton

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonContentColor(PafTheme.legacyColors.textOnPrimary, surfaceInteraction)

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape = buttonShape
    }

    /**
     * Error keys its shadow and fill to the same legacyColors.error, and its fill fades with
     * interaction in the same way as Primary.
     */
    public data object Error : PafButtonStyle {
        override val padding: PaddingValues @Composable get() = PaddingValues(
            start = PafTheme.spacing.xl,
            top = PafTheme.spacing.large,
            end = PafTheme.spacing.xl,
            bottom = PafTheme.spacing.large,
        )
        override val textStyle: TextStyle @Composable get() = PafTheme.typography.regularSemibold

        @Composable
        override fun shadowContentType(surfaceInteraction: PafSurfaceStyleInteraction): ShadowContentType =
            ShadowContentType.Tinted(PafTheme.legacyColors.error)

        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonSurfaceColor(PafTheme.legacyColors.error, surfaceInteraction)

        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonContentColor(PafTheme.legacyColors.textOnPrimary, surfaceInteraction)

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape = buttonShape
    }

    /**
     * Text has empty padding and no fill, so the label alone makes up the button.
     */
    public data object Text : PafButtonStyle {
        override val padding: PaddingValues @Composable get() = PaddingValues()
        override val textStyle: TextStyle @Composable get() = PafTheme.typography.regularSemibold

        /**
         * Color.Unspecified is Compose's marker for "no color", not a transparent color, so how
         * the surface treats it is up to the surface code.
         */
        @Composable
        override fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            Color.Unspecified

        /**
         * The themed color already varies with isEnabled, and buttonContentColor then applies the
         * interaction alpha on top of it.
         */
        @Composable
        override fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color =
            buttonContentColor(
                PafTheme.colors.buttonTextForeground(
                    when (surfaceInteraction.isEnabled) {
                        true -> ThemedColors.ButtontextStatus.DEFAULT
                        false -> ThemedColors.ButtontextStatus.DISABLED
                    },
                ),
                surfaceInteraction,
            )

        @Composable
        override fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape = buttonShape
    }

    /**
     * Private to the interface, so these helpers and constants can only be used by the variants
     * above.
     */
    private companion object {
        @Composable
        private fun buttonSurfaceColor(
            base: Color,
            surfaceInteraction: PafSurfaceStyleInteraction,
        ): Color {
            // copy replaces the base alpha rather than multiplying it. A base color at 0.8 alpha
            // therefore ends up at exactly alpha.value, and its own 0.8 is lost.
            val alpha = surfaceInteraction.interactionSurfaceAlpha(DISABLED_CONTENT_ALPHA)
            return base.copy(alpha = alpha.value)
        }

        /**
         * This performs the same computation as buttonSurfaceColor, but the two are separate
         * functions, so editing one leaves fill and content colors to diverge.
         */
        @Composable
        private fun buttonContentColor(
            base: Color,
            surfaceInteraction: PafSurfaceStyleInteraction,
        ): Color {
            val alpha = surfaceInteraction.interactionSurfaceAlpha(DISABLED_CONTENT_ALPHA)
            return base.copy(alpha = alpha.value)
        }

        /**
         * This is the only argument either helper passes to interactionSurfaceAlpha, so changing
         * it changes both fill and content fading.
         */
        private const val DISABLED_CONTENT_ALPHA: Float = 0.5f

        /**
         * This is a getter, not a stored value, so it reads PafTheme.shapes.l on each call. Every
         * variant returns it whatever the interaction state.
         */
        private val buttonShape: Shape @Composable get() = PafTheme.shapes.l
    }
}
