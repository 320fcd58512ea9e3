/*
 * Supplies a fixed light palette that fulfils the ThemedColors contract, so code holding a
 * ThemedColors reference reads these colors through the same property names as any other
 * implementation. Each color role is declared four times, once for each of the page,
 * pageContainer, sheet and sheetContainer surfaces, so a component picks its color by the surface
 * it is drawn on. Every value is a Compose Color built from a 0xAARRGGBB literal: the top byte is
 * alpha, and 0x00 there means fully transparent. Nothing is computed or mutable, so reads need no
 * particular order.
 */
package com.valvabex.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin data object it is one instance, created on first access, equal only to itself and
 * printed by its plain name. Every member is an override, so any property added to ThemedColors
 * stops compilation here until this object gives it a value.
 */
data object GreenClassicColorsLightColors : ThemedColors {
    /**
     * The base backgrounds alternate: page and sheetContainer are white while pageContainer and
     * sheet are 0xF2 grey, so page differs from pageContainer and sheet differs from
     * sheetContainer.
     */
    override val pageBackground = Color(0xFFFFFFFF)
    override val pageContainerBackground = Color(0xFFF2F2F2)
    override val sheetBackground = Color(0xFFF2F2F2)
    override val sheetContainerBackground = Color(0xFFFFFFFF)
    /**
     * All four plain foregrounds are opaque black. Each is a separate literal, so changing one
     * leaves the other surfaces untouched.
     */
    override val pageForeground = Color(0xFF000000)
    override val pageContainerForeground = Color(0xFF000000)
    override val sheetForeground = Color(0xFF000000)
    override val sheetContainerForeground = Color(0xFF000000)
    /**
     * Dimmed does not alternate the way the backgrounds do: it is the same 0x8E grey on all four
     * surfaces.
     */
    override val pageDimmed = Color(0xFF8E8E8E)
    override val pageContainerDimmed = Color(0xFF8E8E8E)
    override val sheetDimmed = Color(0xFF8E8E8E)
    override val sheetContainerDimmed = Color(0xFF8E8E8E)
    /**
     * Ultradimmed is one step darker than its own surface's background. For example, the white
     * page gives 0xF2, and the 0xF2 pageContainer gives 0xCD, and the same holds for
     * sheetContainer and sheet.
     */
    override val pageUltradimmed = Color(0xFFF2F2F2)
    override val pageContainerUltradimmed = Color(0xFFCDCDCD)
    override val sheetUltradimmed = Color(0xFFCDCDCD)
    override val sheetContainerUltradimmed = Color(0xFFF2F2F2)
    /**
     * Input fields are white on every surface, so on the white page and sheetContainer the field
     * fill matches the surface itself.
     */
    override val pageInputBackground = Color(0xFFFFFFFF)
    override val pageContainerInputBackground = Color(0xFFFFFFFF)
    override val sheetInputBackground = Color(0xFFFFFFFF)
    override val sheetContainerInputBackground = Color(0xFFFFFFFF)
    override val pageInputForeground = Color(0xFF000000)
    override val pageContainerInputForeground = Color(0xFF000000)
    override val sheetInputForeground = Color(0xFF000000)
    override val sheetContainerInputForeground = Color(0xFF000000)
    /**
     * A 0xF2 border appears exactly on the two white surfaces, where the white field would
     * otherwise share the surface color. The grey pageContainer and sheet get a transparent border
     * instead.
     */
    override val pageInputBorder = Color(0xFFF2F2F2)
    /**
     * An alpha of 0x00 makes this draw nothing under normal source-over blending; the FFFFFF color
     * bits have no visible effect.
     */
    override val pageContainerInputBorder = Color(0x00FFFFFF)
    override val sheetInputBorder = Color(0x00FFFFFF)
    override val sheetContainerInputBorder = Color(0xFFF2F2F2)
    /**
     * Placeholder text uses 0x5C, a darker grey than the 0x8E dimmed value, on all four surfaces.
     */
    override val pageInputPlaceholder = Color(0xFF5C5C5C)
    override val pageContainerInputPlaceholder = Color(0xFF5C5C5C)
    override val sheetInputPlaceholder = Color(0xFF5C5C5C)
    override val sheetContainerInputPlaceholder = Color(0xFF5C5C5C)
    /**
     * Disabled inputs fill with 0xFA, slightly off-white, so they differ from the white enabled
     * field.
     */
    override val pageInputDisabledBackground = Color(0xFFFAFAFA)
    override val pageContainerInputDisabledBackground = Color(0xFFFAFAFA)
    override val sheetInputDisabledBackground = Color(0xFFFAFAFA)
    /**
     * sheetContainer alone uses 0xF2 here, the same as its ultradimmed value, instead of the 0xFA
     * used by the other three surfaces.
     */
    override val sheetContainerInputDisabledBackground = Color(0xFFF2F2F2)
    override val pageInputDisabledForeground = Color(0xFF5C5C5C)
    override val pageContainerInputDisabledForeground = Color(0xFF5C5C5C)
    override val sheetInputDisabledForeground = Color(0xFF5C5C5C)
    override val sheetContainerInputDisabledForeground = Color(0xFF5C5C5C)
    override val pageInputDisabledBorder = Color(0x00FFFFFF)
    override val pageContainerInputDisabledBorder = Color(0x00FFFFFF)
    override val sheetInputDisabledBorder = Color(0x00FFFFFF)
    override val sheetContainerInputDisabledBorder = Color(0x00FFFFFF)
    /**
     * Disabled placeholders use 0xAD, lighter than the 0x5C enabled placeholder, on page,
     * pageContainer and sheet.
     */
    override val pageInputDisabledPlaceholder = Color(0xFFADADAD)
    override val pageContainerInputDisabledPlaceholder = Color(0xFFADADAD)
    override val sheetInputDisabledPlaceholder = Color(0xFFADADAD)
    /**
     * sheetContainer uses 0x8E here instead of the 0xAD of the other three surfaces, matching its
     * dimmed value.
     */
    override val sheetContainerInputDisabledPlaceholder = Color(0xFF8E8E8E)
    /**
     * Control backgrounds follow the surface alternation with different greys: 0xF2 on the white
     * surfaces and 0xFA on the 0xF2 surfaces.
     */
    override val pageControlBackground = Color(0xFFF2F2F2)
    override val pageContainerControlBackground = Color(0xFFFAFAFA)
    override val sheetControlBackground = Color(0xFFFAFAFA)
    override val sheetContainerControlBackground = Color(0xFFF2F2F2)
    override val pageControlForeground = Color(0xFF000000)
    override val pageContainerControlForeground = Color(0xFF000000)
    override val sheetControlForeground = Color(0xFF000000)
    override val sheetContainerControlForeground = Color(0xFF000000)
    /**
     * Control borders are transparent on all four surfaces, so controls are set apart only by
     * their fill.
     */
    override val pageControlBorder = Color(0x00FFFFFF)
    override val pageContainerControlBorder = Color(0x00FFFFFF)
    override val sheetControlBorder = Color(0x00FFFFFF)
    override val sheetContainerControlBorder = Color(0x00FFFFFF)
    /**
     * 0xFF10BE75 is the shared green accent. The same literal recurs in selected toggles, primary
     * buttons, text buttons and the active status indicator with its shadow. There is no common
     * constant, so changing the accent means editing every one of those lines.
     */
    override val pageControlHighlighted = Color(0xFF10BE75)
    override val pageContainerControlHighlighted = Color(0xFF10BE75)
    override val sheetControlHighlighted = Color(0xFF10BE75)
    override val sheetContainerControlHighlighted = Color(0xFF10BE75)
    /**
     * Control containers are white with black text and a transparent border, identical on all four
     * surfaces.
     */
    override val pageControlContainerBackground = Color(0xFFFFFFFF)
    override val pageContainerControlContainerBackground = Color(0xFFFFFFFF)
    override val sheetControlContainerBackground = Color(0xFFFFFFFF)
    override val sheetContainerControlContainerBackground = Color(0xFFFFFFFF)
    override val pageControlContainerForeground = Color(0xFF000000)
    override val pageContainerControlContainerForeground = Color(0xFF000000)
    override val sheetControlContainerForeground = Color(0xFF000000)
    override val sheetContainerControlContainerForeground = Color(0xFF000000)
    override val pageControlContainerBorder = Color(0x00FFFFFF)
    override val pageContainerControlContainerBorder = Color(0x00FFFFFF)
    override val sheetControlContainerBorder = Color(0x00FFFFFF)
    override val sheetContainerControlContainerBorder = Color(0x00FFFFFF)
    /**
     * Toggle backgrounds invert the surface alternation: 0xF2 on the white page and
     * sheetContainer, white on the grey pageContainer and sheet.
     */
    override val pageToggleBackground = Color(0xFFF2F2F2)
    override val pageContainerToggleBackground = Color(0xFFFFFFFF)
    override val sheetToggleBackground = Color(0xFFFFFFFF)
    override val sheetContainerToggleBackground = Color(0xFFF2F2F2)
    /**
     * Toggle foreground is white on every surface, and it stays white in the selected state
     * defined below.
     */
    override val pageToggleForeground = Color(0xFFFFFFFF)
    override val pageContainerToggleForeground = Color(0xFFFFFFFF)
    override val sheetToggleForeground = Color(0xFFFFFFFF)
    override val sheetContainerToggleForeground = Color(0xFFFFFFFF)
    override val pageToggleSelectedBackground = Color(0xFF10BE75)
    override val pageContainerToggleSelectedBackground = Color(0xFF10BE75)
    override val sheetToggleSelectedBackground = Color(0xFF10BE75)
    override val sheetContainerToggleSelectedBackground = Color(0xFF10BE75)
    override val pageToggleSelectedForeground = Color(0xFFFFFFFF)
    override val pageContainerToggleSelectedForeground = Color(0xFFFFFFFF)
    override val sheetToggleSelectedForeground = Color(0xFFFFFFFF)
    override val sheetContainerToggleSelectedForeground = Color(0xFFFFFFFF)
    /**
     * Colordodge is an opaque near-black, 0x0D, and is the same on all four surfaces.
     */
    override val pageMaterialColordodge = Color(0xFF0D0D0D)
    override val pageContainerMaterialColordodge = Color(0xFF0D0D0D)
    override val sheetMaterialColordodge = Color(0xFF0D0D0D)
    override val sheetContainerMaterialColordodge = Color(0xFF0D0D0D)
    /**
     * Alpha 0x70 is 112 of 255, about 44 percent. The 0xBF grey therefore shows blended with
     * whatever lies beneath it, and the visible result depends on that content.
     */
    override val pageMaterialBase = Color(0x70BFBFBF)
    override val pageContainerMaterialBase = Color(0x70BFBFBF)
    override val sheetMaterialBase = Color(0x70BFBFBF)
    override val sheetContainerMaterialBase = Color(0x70BFBFBF)
    /**
     * The material overlay is fully transparent on every surface.
     */
    override val pageMaterialOverlay = Color(0x00FFFFFF)
    override val pageContainerMaterialOverlay = Color(0x00FFFFFF)
    override val sheetMaterialOverlay = Color(0x00FFFFFF)
    override val sheetContainerMaterialOverlay = Color(0x00FFFFFF)
    /**
     * The jackpot badge is 0x42 dark grey with white text. It is the same on all four surfaces, so
     * it looks the same wherever it is placed.
     */
    override val pageGameBadgeJackpotBackground = Color(0xFF424242)
    override val pageContainerGameBadgeJackpotBackground = Color(0xFF424242)
    override val sheetGameBadgeJackpotBackground = Color(0xFF424242)
    override val sheetContainerGameBadgeJackpotBackground = Color(0xFF424242)
    override val pageGameBadgeJackpotForeground = Color(0xFFFFFFFF)
    override val pageContainerGameBadgeJackpotForeground = Color(0xFFFFFFFF)
    override val sheetGameBadgeJackpotForeground = Color(0xFFFFFFFF)
    override val sheetContainerGameBadgeJackpotForeground = Color(0xFFFFFFFF)
    /**
     * Alpha 0x1A is 26 of 255, about 10 percent white, so this border is a faint light edge
     * against the dark badge fill.
     */
    override val pageGameBadgeJackpotBorder = Color(0x1AFFFFFF)
    override val pageContainerGameBadgeJackpotBorder = Color(0x1AFFFFFF)
    override val sheetGameBadgeJackpotBorder = Color(0x1AFFFFFF)
    override val sheetContainerGameBadgeJackpotBorder = Color(0x1AFFFFFF)
    /**
     * The status badge uses 0x1C, darker than the jackpot badge's 0x42, again with white text.
     */
    override val pageGameBadgeStatusBackground = Color(0xFF1C1C1C)
    override val pageContainerGameBadgeStatusBackground = Color(0xFF1C1C1C)
    override val sheetGameBadgeStatusBackground = Color(0xFF1C1C1C)
    override val sheetContainerGameBadgeStatusBackground = Color(0xFF1C1C1C)
    override val pageGameBadgeStatusForeground = Color(0xFFFFFFFF)
    override val pageContainerGameBadgeStatusForeground = Color(0xFFFFFFFF)
    override val sheetGameBadgeStatusForeground = Color(0xFFFFFFFF)
    override val sheetContainerGameBadgeStatusForeground = Color(0xFFFFFFFF)
    override val pageGameBadgeStatusIndicatorActiveBackground = Color(0xFF10BE75)
    override val pageContainerGameBadgeStatusIndicatorActiveBackground = Color(0xFF10BE75)
    override val sheetGameBadgeStatusIndicatorActiveBackground = Color(0xFF10BE75)
    override val sheetContainerGameBadgeStatusIndicatorActiveBackground = Color(0xFF10BE75)
    /**
     * The active shadow reuses the accent green at alpha 0x80, which is 128 of 255 or about 50
     * percent.
     */
    override val pageGameBadgeStatusIndicatorActiveShadow = Color(0x8010BE75)
    override val pageContainerGameBadgeStatusIndicatorActiveShadow = Color(0x8010BE75)
    override val sheetGameBadgeStatusIndicatorActiveShadow = Color(0x8010BE75)
    override val sheetContainerGameBadgeStatusIndicatorActiveShadow = Color(0x8010BE75)
    override val pageGameBadgeStatusIndicatorFailedBackground = Color(0xFFF04149)
    override val pageContainerGameBadgeStatusIndicatorFailedBackground = Color(0xFFF04149)
    override val sheetGameBadgeStatusIndicatorFailedBackground = Color(0xFFF04149)
    override val sheetContainerGameBadgeStatusIndicatorFailedBackground = Color(0xFFF04149)
    /**
     * The failed shadow uses alpha 0xCC, which is 204 of 255 or 80 percent, heavier than the 50
     * percent of the active shadow.
     */
    override val pageGameBadgeStatusIndicatorFailedShadow = Color(0xCCF04149)
    override val pageContainerGameBadgeStatusIndicatorFailedShadow = Color(0xCCF04149)
    override val sheetGameBadgeStatusIndicatorFailedShadow = Color(0xCCF04149)
    override val sheetContainerGameBadgeStatusIndicatorFailedShadow = Color(0xCCF04149)
    /**
     * Regular badges are white with black text and no visible border. Freespins badges below carry
     * identical values, but as separate properties either can change alone.
     */
    override val pageGameBadgeRegularBackground = Color(0xFFFFFFFF)
    override val pageContainerGameBadgeRegularBackground = Color(0xFFFFFFFF)
    override val sheetGameBadgeRegularBackground = Color(0xFFFFFFFF)
    override val sheetContainerGameBadgeRegularBackground = Color(0xFFFFFFFF)
    override val pageGameBadgeRegularForeground = Color(0xFF000000)
    override val pageContainerGameBadgeRegularForeground = Color(0xFF000000)
    override val sheetGameBadgeRegularForeground = Color(0xFF000000)
    override val sheetContainerGameBadgeRegularForeground = Color(0xFF000000)
    override val pageGameBadgeRegularBorder = Color(0x00FFFFFF)
    override val pageContainerGameBadgeRegularBorder = Color(0x00FFFFFF)
    override val sheetGameBadgeRegularBorder = Color(0x00FFFFFF)
    override val sheetContainerGameBadgeRegularBorder = Color(0x00FFFFFF)
    override val pageGameBadgeFreespinsBackground = Color(0xFFFFFFFF)
    override val pageContainerGameBadgeFreespinsBackground = Color(0xFFFFFFFF)
    override val sheetGameBadgeFreespinsBackground = Color(0xFFFFFFFF)
    override val sheetContainerGameBadgeFreespinsBackground = Color(0xFFFFFFFF)
    override val pageGameBadgeFreespinsForeground = Color(0xFF000000)
    override val pageContainerGameBadgeFreespinsForeground = Color(0xFF000000)
    override val sheetGameBadgeFreespinsForeground = Color(0xFF000000)
    override val sheetContainerGameBadgeFreespinsForeground = Color(0xFF000000)
    override val pageGameBadgeFreespinsBorder = Color(0x00FFFFFF)
    override val pageContainerGameBadgeFreespinsBorder = Color(0x00FFFFFF)
    override val sheetGameBadgeFreespinsBorder = Color(0x00FFFFFF)
    override val sheetContainerGameBadgeFreespinsBorder = Color(0x00FFFFFF)
    /**
     * Primary buttons use the accent green with white text and a transparent border on all four
     * surfaces.
     */
    override val pageButtonPrimaryBackground = Color(0xFF10BE75)
    override val pageContainerButtonPrimaryBackground = Color(0xFF10BE75)
    override val sheetButtonPrimaryBackground = Color(0xFF10BE75)
    override val sheetContainerButtonPrimaryBackground = Color(0xFF10BE75)
    override val pageButtonPrimaryForeground = Color(0xFFFFFFFF)
    override val pageContainerButtonPrimaryForeground = Color(0xFFFFFFFF)
    override val sheetButtonPrimaryForeground = Color(0xFFFFFFFF)
    override val sheetContainerButtonPrimaryForeground = Color(0xFFFFFFFF)
    override val pageButtonPrimaryBorder = Color(0x00FFFFFF)
    override val pageContainerButtonPrimaryBorder = Color(0x00FFFFFF)
    override val sheetButtonPrimaryBorder = Color(0x00FFFFFF)
    override val sheetContainerButtonPrimaryBorder = Color(0x00FFFFFF)
    /**
     * Each disabled primary background equals its surface's ultradimmed value. Page and
     * sheetContainer get 0xF2 with 0x8E text, while pageContainer and sheet get 0xCD with darker
     * 0x5C text.
     */
    override val pageButtonPrimaryDisabledBackground = Color(0xFFF2F2F2)
    override val pageContainerButtonPrimaryDisabledBackground = Color(0xFFCDCDCD)
    override val sheetButtonPrimaryDisabledBackground = Color(0xFFCDCDCD)
    override val sheetContainerButtonPrimaryDisabledBackground = Color(0xFFF2F2F2)
    override val pageButtonPrimaryDisabledForeground = Color(0xFF8E8E8E)
    override val pageContainerButtonPrimaryDisabledForeground = Color(0xFF5C5C5C)
    override val sheetButtonPrimaryDisabledForeground = Color(0xFF5C5C5C)
    override val sheetContainerButtonPrimaryDisabledForeground = Color(0xFF8E8E8E)
    /**
     * Text buttons draw only a foreground, the accent green. Their disabled state falls back to
     * the 0x8E dimmed grey.
     */
    override val pageButtonTextForeground = Color(0xFF10BE75)
    override val pageContainerButtonTextForeground = Color(0xFF10BE75)
    override val sheetButtonTextForeground = Color(0xFF10BE75)
    override val sheetContainerButtonTextForeground = Color(0xFF10BE75)
    override val pageButtonTextDisabledForeground = Color(0xFF8E8E8E)
    override val pageContainerButtonTextDisabledForeground = Color(0xFF8E8E8E)
    override val sheetButtonTextDisabledForeground = Color(0xFF8E8E8E)
    override val sheetContainerButtonTextDisabledForeground = Color(0xFF8E8E8E)
    /**
     * Secondary button backgrounds invert the surface alternation, like toggles. The 0xCD border
     * below is the same on all four surfaces.
     */
    override val pageButtonSecondaryBackground = Color(0xFFF2F2F2)
    override val pageContainerButtonSecondaryBackground = Color(0xFFFFFFFF)
    override val sheetButtonSecondaryBackground = Color(0xFFFFFFFF)
    override val sheetContainerButtonSecondaryBackground = Color(0xFFF2F2F2)
    override val pageButtonSecondaryForeground = Color(0xFF000000)
    override val pageContainerButtonSecondaryForeground = Color(0xFF000000)
    override val sheetButtonSecondaryForeground = Color(0xFF000000)
    override val sheetContainerButtonSecondaryForeground = Color(0xFF000000)
    override val pageButtonSecondaryBorder = Color(0xFFCDCDCD)
    override val pageContainerButtonSecondaryBorder = Color(0xFFCDCDCD)
    override val sheetButtonSecondaryBorder = Color(0xFFCDCDCD)
    override val sheetContainerButtonSecondaryBorder = Color(0xFFCDCDCD)
    /**
     * Disabled secondary buttons use 0xFA with 0x8E text on every surface, with no alternation.
     */
    override val pageButtonSecondaryDisabledBackground = Color(0xFFFAFAFA)
    override val pageContainerButtonSecondaryDisabledBackground = Color(0xFFFAFAFA)
    override val sheetButtonSecondaryDisabledBackground = Color(0xFFFAFAFA)
    override val sheetContainerButtonSecondaryDisabledBackground = Color(0xFFFAFAFA)
    override val pageButtonSecondaryDisabledForeground = Color(0xFF8E8E8E)
    override val pageContainerButtonSecondaryDisabledForeground = Color(0xFF8E8E8E)
    override val sheetButtonSecondaryDisabledForeground = Color(0xFF8E8E8E)
    override val sheetContainerButtonSecondaryDisabledForeground = Color(0xFF8E8E8E)
    /**
     * Item backgrounds are white on all four surfaces rather than alternating. On the white page
     * and sheetContainer an item's fill therefore matches the surface, and its border is
     * transparent.
     */
    override val pageItemBackground = Color(0xFFFFFFFF)
    override val pageContainerItemBackground = Color(0xFFFFFFFF)
    override val sheetItemBackground = Color(0xFFFFFFFF)
    override val sheetContainerItemBackground = Color(0xFFFFFFFF)
    override val pageItemForeground = Color(0xFF000000)
    override val pageContainerItemForeground = Color(0xFF000000)
    override val sheetItemForeground = Color(0xFF000000)
    override val sheetContainerItemForeground = Color(0xFF000000)
    override val pageItemBorder = Color(0x00FFFFFF)
    override val pageContainerItemBorder = Color(0x00FFFFFF)
    override val sheetItemBorder = Color(0x00FFFFFF)
    override val sheetContainerItemBorder = Color(0x00FFFFFF)
    /**
     * Item attention uses the same red as the failed status indicator.
     */
    override val pageItemAttention = Color(0xFFF04149)
    override val pageContainerItemAttention = Color(0xFFF04149)
    override val sheetItemAttention = Color(0xFFF04149)
    override val sheetContainerItemAttention = Color(0xFFF04149)
    /**
     * Item containers are 0xF2 grey with black text on all four surfaces.
     */
    override val pageItemContainerBackground = Color(0xFFF2F2F2)
    override val pageContainerItemContainerBackground = Color(0xFFF2F2F2)
    override val sheetItemContainerBackground = Color(0xFFF2F2F2)
    override val sheetContainerItemContainerBackground = Color(0xFFF2F2F2)
    override val pageItemContainerForeground = Color(0xFF000000)
    override val pageContainerItemContainerForeground = Color(0xFF000000)
    override val sheetItemContainerForeground = Color(0xFF000000)
    override val sheetContainerItemContainerForeground = Color(0xFF000000)
    override val pageItemContainerBorder = Color(0xFFCDCDCD)
    override val pageContainerItemContainerBorder = Color(0xFFCDCDCD)
    override val sheetItemContainerBorder = Color(0xFFCDCDCD)
    override val sheetContainerItemContainerBorder = Color(0xFFCDCDCD)
}
