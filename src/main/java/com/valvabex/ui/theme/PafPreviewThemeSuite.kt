/*
 * Supplies one fixed set of theme values: colours, text styles, spacing, shapes and legacy
 * colours. All of them come from the green classic light palette and a single font face. Each
 * member is created once with the object, so every reader shares the same instances.
 */
package com.valvabex.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvabex.ui.theme.color.PafColors
import com.valvabex.ui.theme.shape.PafShapes
import com.valvabex.ui.theme.spacing.PafSpacing
import com.valvabex.ui.theme.typography.PafTypography

/**
 * The suite PafTheme falls back to: the green classic light palette, with the legacy palette taken
 * from the same values.
 */
object PafPreviewThemeSuite : PafThemeSuite {
    override val colors: ThemedColors = GreenClassicColorsLightColors

    /**
     * Every text style comes from the style helper below, so its font and line-height rule hold
     * for all of them.
     */
    override val typography: PafTypography = object : PafTypography {
        // The family holds a single face, so every style draws from it whatever weight it asks
        // for.
        private val family = FontFamily(Font(R.font.helvetica_neue_lt_pro_roman))

        // Line height is the font size plus 5 sp. For example, style(17) gives 17 sp text on 22 sp
        // lines, and style(22) gives 22 sp text on 27 sp lines.
        private fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
            TextStyle(fontFamily = family, fontSize = size.sp, lineHeight = (size + 5).sp, fontWeight = weight)

        // navigationTitle, itemTitle and largeSemibold are equal, at 17 sp SemiBold.
        // sectionSubtitle and large are equal at 17 sp, and itemSubtitle and regular at 15 sp.
        override val navigationTitle = style(17, FontWeight.SemiBold)
        override val sectionTitle = style(22, FontWeight.Bold)
        override val sectionSubtitle = style(17)
        override val itemTitle = style(17, FontWeight.SemiBold)
        override val itemSubtitle = style(15)
        override val largeSemibold = style(17, FontWeight.SemiBold)
        override val large = style(17)
        override val regularSemibold = style(15, FontWeight.SemiBold)
        override val regular = style(15)
        override val small = style(13)
        override val micro = style(11)
        override val minimal = style(10)
    }

    override val spacing: PafSpacing = object : PafSpacing {
        // The spacing steps go up by 4 dp from small to xl, then by 8 dp to xxxl.
        override val xxxl: Dp = 32.dp
        override val xxl: Dp = 24.dp
        override val xl: Dp = 16.dp
        override val large: Dp = 12.dp
        override val medium: Dp = 8.dp
        override val small: Dp = 4.dp
    }

    override val shapes: PafShapes = object : PafShapes {
        // full is a circle. The rounded shapes run from xs at 2 dp to xxl at 24 dp.
        override val full: Shape = CircleShape
        override val xl: Shape = RoundedCornerShape(16.dp)
        override val l: Shape = RoundedCornerShape(12.dp)
        override val m: Shape = RoundedCornerShape(8.dp)
        override val s: Shape = RoundedCornerShape(4.dp)
        override val xs: Shape = RoundedCornerShape(2.dp)
        override val xxl: Shape = RoundedCornerShape(24.dp)
    }

    /**
     * The legacy colours point at palette entries, so both colour sets stay in step. primary and
     * heroButton share one colour, as do backgroundGrouped and backgroundGradient.
     */
    override val legacy: PafColors = object : PafColors {
        override val primary = GreenClassicColorsLightColors.pageButtonPrimaryBackground
        override val background = GreenClassicColorsLightColors.pageBackground
        override val backgroundGrouped = GreenClassicColorsLightColors.pageContainerBackground
        override val backgroundGradient = GreenClassicColorsLightColors.pageContainerBackground
        override val text = GreenClassicColorsLightColors.pageForeground
        override val textOnPrimary = GreenClassicColorsLightColors.pageButtonPrimaryForeground
        override val textPlaceholder = GreenClassicColorsLightColors.pageDimmed
        override val error = GreenClassicColorsLightColors.pageItemAttention
        override val buttonBackground = GreenClassicColorsLightColors.pageButtonSecondaryBackground
        override val buttonContent = GreenClassicColorsLightColors.pageButtonSecondaryForeground
        override val buttonBorder = GreenClassicColorsLightColors.pageButtonSecondaryBorder
        override val heroButton = GreenClassicColorsLightColors.pageButtonPrimaryBackground
        override val vagueBorder: Color = GreenClassicColorsLightColors.pageContainerUltradimmed
    }
}
