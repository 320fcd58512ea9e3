/*
 * Resolves UI colours by where a composable sits. Each colour token is declared as four
 * properties, one for each combination of a page or sheet surface and a container or plain
 * container. A matching @Composable accessor returns one of the four. Every accessor calls the
 * private context(), which reads the LocalSurface and LocalContainer composition locals and folds
 * them into one ContextType value, and the accessor then maps that value to a property by name.
 * Some accessors also take a state enum (ButtontextStatus, InputStatus or ToggleStatus) and switch
 * to the disabled or selected group for that state. Because the accessors read composition locals,
 * they can only run during composition.
 */
package com.valvabex.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Implementations supply only the raw Color properties. All accessors are default methods built on
 * the private context(), so an implementer cannot change how a context is chosen, only the colours
 * it maps to. Properties may be declared below the methods that read them, as with the input
 * disabled and toggle selected groups, because member order in a Kotlin interface has no effect.
 */
interface ThemedColors {
    /**
     * Each token is a group of four properties: page container, sheet container, page and sheet.
     * The accessor after a group maps ContextType values to them by name. Adding a token therefore
     * means adding four properties and an accessor with one branch per ContextType value.
     */
    val pageContainerBackground: Color
    val sheetContainerBackground: Color
    val pageBackground: Color
    val sheetBackground: Color

    /**
     * Returns the background for the calling position in the composition. For example, a CONTAINER
     * container on a SHEET surface gives SHEET_CONTAINER and so sheetContainerBackground, while a
     * PLAIN container on a PAGE surface gives pageBackground. The locals are read where this is
     * called, not where the theme object was created.
     */
    @Composable
    fun background(): Color = context().let {
        // This when has no else branch, so it must cover every ContextType value. Adding a value
        // to ContextType stops this and every accessor like it from compiling until a branch for
        // the new value is added.
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerBackground
            ContextType.SHEET_CONTAINER -> sheetContainerBackground
            ContextType.PAGE -> pageBackground
            ContextType.SHEET -> sheetBackground
        }
    }

    val pageContainerButtonPrimaryBackground: Color
    val sheetContainerButtonPrimaryBackground: Color
    val pageButtonPrimaryBackground: Color
    val sheetButtonPrimaryBackground: Color

    /**
     * Primary button fill. With a CONTAINER container on a PAGE surface, context() returns
     * PAGE_CONTAINER and this yields pageContainerButtonPrimaryBackground.
     */
    @Composable
    fun buttonPrimaryBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonPrimaryBackground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonPrimaryBackground
            ContextType.PAGE -> pageButtonPrimaryBackground
            ContextType.SHEET -> sheetButtonPrimaryBackground
        }
    }

    val pageContainerButtonPrimaryBorder: Color
    val sheetContainerButtonPrimaryBorder: Color
    val pageButtonPrimaryBorder: Color
    val sheetButtonPrimaryBorder: Color

    /**
     * Primary button border, resolved the same way. For example, a PLAIN container on a SHEET
     * surface maps to SHEET and returns sheetButtonPrimaryBorder.
     */
    @Composable
    fun buttonPrimaryBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonPrimaryBorder
            ContextType.SHEET_CONTAINER -> sheetContainerButtonPrimaryBorder
            ContextType.PAGE -> pageButtonPrimaryBorder
            ContextType.SHEET -> sheetButtonPrimaryBorder
        }
    }

    val pageContainerButtonPrimaryDisabledBackground: Color
    val sheetContainerButtonPrimaryDisabledBackground: Color
    val pageButtonPrimaryDisabledBackground: Color
    val sheetButtonPrimaryDisabledBackground: Color

    /**
     * There is no state-taking primary button accessor, unlike buttonTextForeground. Choosing
     * between this and buttonPrimaryBackground() is done by whoever calls them. On a sheet inside
     * a container this returns sheetContainerButtonPrimaryDisabledBackground.
     */
    @Composable
    fun buttonPrimaryDisabledBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonPrimaryDisabledBackground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonPrimaryDisabledBackground
            ContextType.PAGE -> pageButtonPrimaryDisabledBackground
            ContextType.SHEET -> sheetButtonPrimaryDisabledBackground
        }
    }

    val pageContainerButtonPrimaryDisabledForeground: Color
    val sheetContainerButtonPrimaryDisabledForeground: Color
    val pageButtonPrimaryDisabledForeground: Color
    val sheetButtonPrimaryDisabledForeground: Color

    /**
     * Disabled primary foreground. A PLAIN container on a PAGE surface reaches the else branch of
     * context() and returns pageButtonPrimaryDisabledForeground.
     */
    @Composable
    fun buttonPrimaryDisabledForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonPrimaryDisabledForeground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonPrimaryDisabledForeground
            ContextType.PAGE -> pageButtonPrimaryDisabledForeground
            ContextType.SHEET -> sheetButtonPrimaryDisabledForeground
        }
    }

    val pageContainerButtonPrimaryForeground: Color
    val sheetContainerButtonPrimaryForeground: Color
    val pageButtonPrimaryForeground: Color
    val sheetButtonPrimaryForeground: Color

    /**
     * Primary button content colour. A sheet surface inside a CONTAINER container gives
     * SHEET_CONTAINER and so sheetContainerButtonPrimaryForeground.
     */
    @Composable
    fun buttonPrimaryForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonPrimaryForeground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonPrimaryForeground
            ContextType.PAGE -> pageButtonPrimaryForeground
            ContextType.SHEET -> sheetButtonPrimaryForeground
        }
    }

    val pageContainerButtonSecondaryBackground: Color
    val sheetContainerButtonSecondaryBackground: Color
    val pageButtonSecondaryBackground: Color
    val sheetButtonSecondaryBackground: Color

    /**
     * Secondary button fill, same four-way mapping as the primary set. On a plain page it returns
     * pageButtonSecondaryBackground.
     */
    @Composable
    fun buttonSecondaryBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonSecondaryBackground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonSecondaryBackground
            ContextType.PAGE -> pageButtonSecondaryBackground
            ContextType.SHEET -> sheetButtonSecondaryBackground
        }
    }

    val pageContainerButtonSecondaryBorder: Color
    val sheetContainerButtonSecondaryBorder: Color
    val pageButtonSecondaryBorder: Color
    val sheetButtonSecondaryBorder: Color

    /**
     * Secondary button border. A CONTAINER container on a PAGE surface returns
     * pageContainerButtonSecondaryBorder.
     */
    @Composable
    fun buttonSecondaryBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonSecondaryBorder
            ContextType.SHEET_CONTAINER -> sheetContainerButtonSecondaryBorder
            ContextType.PAGE -> pageButtonSecondaryBorder
            ContextType.SHEET -> sheetButtonSecondaryBorder
        }
    }

    val pageContainerButtonSecondaryDisabledBackground: Color
    val sheetContainerButtonSecondaryDisabledBackground: Color
    val pageButtonSecondaryDisabledBackground: Color
    val sheetButtonSecondaryDisabledBackground: Color

    /**
     * Disabled secondary fill. Like the primary disabled accessors, it takes no state, so the
     * enabled and disabled variants are separate calls.
     */
    @Composable
    fun buttonSecondaryDisabledBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonSecondaryDisabledBackground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonSecondaryDisabledBackground
            ContextType.PAGE -> pageButtonSecondaryDisabledBackground
            ContextType.SHEET -> sheetButtonSecondaryDisabledBackground
        }
    }

    val pageContainerButtonSecondaryDisabledForeground: Color
    val sheetContainerButtonSecondaryDisabledForeground: Color
    val pageButtonSecondaryDisabledForeground: Color
    val sheetButtonSecondaryDisabledForeground: Color

    /**
     * Disabled secondary content colour. On a PLAIN sheet it returns
     * sheetButtonSecondaryDisabledForeground.
     */
    @Composable
    fun buttonSecondaryDisabledForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonSecondaryDisabledForeground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonSecondaryDisabledForeground
            ContextType.PAGE -> pageButtonSecondaryDisabledForeground
            ContextType.SHEET -> sheetButtonSecondaryDisabledForeground
        }
    }

    val pageContainerButtonSecondaryForeground: Color
    val sheetContainerButtonSecondaryForeground: Color
    val pageButtonSecondaryForeground: Color
    val sheetButtonSecondaryForeground: Color

    /**
     * Secondary button content colour. Inside a container on a sheet it returns
     * sheetContainerButtonSecondaryForeground.
     */
    @Composable
    fun buttonSecondaryForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonSecondaryForeground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonSecondaryForeground
            ContextType.PAGE -> pageButtonSecondaryForeground
            ContextType.SHEET -> sheetButtonSecondaryForeground
        }
    }

    /**
     * The DISABLED branch of buttonTextForeground also reads this group. Changing these values
     * therefore changes both that branch and buttonTextDisabledForeground().
     */
    val pageContainerButtonTextDisabledForeground: Color
    val sheetContainerButtonTextDisabledForeground: Color
    val pageButtonTextDisabledForeground: Color
    val sheetButtonTextDisabledForeground: Color

    /**
     * Gives the same result as buttonTextForeground(ButtontextStatus.DISABLED) in the same
     * context, because both read this group with identical branches. Editing one mapping without
     * the other makes them disagree.
     */
    @Composable
    fun buttonTextDisabledForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerButtonTextDisabledForeground
            ContextType.SHEET_CONTAINER -> sheetContainerButtonTextDisabledForeground
            ContextType.PAGE -> pageButtonTextDisabledForeground
            ContextType.SHEET -> sheetButtonTextDisabledForeground
        }
    }

    /**
     * Only the DEFAULT branch of buttonTextForeground reads this group. There is no separate
     * no-argument accessor for it.
     */
    val pageContainerButtonTextForeground: Color
    val sheetContainerButtonTextForeground: Color
    val pageButtonTextForeground: Color
    val sheetButtonTextForeground: Color

    /**
     * Chooses which property group buttonTextForeground reads. The when over it has no else
     * branch, so a new status needs its own branch and, if it has its own colours, its own group
     * of four properties.
     */
    enum class ButtontextStatus { DEFAULT, DISABLED }

    /**
     * Resolves the state first, then the context. For example, DISABLED with a CONTAINER container
     * on a SHEET surface returns sheetContainerButtonTextDisabledForeground. Only the branch for
     * the given state runs, so context() is read once per call.
     */
    @Composable
    fun buttonTextForeground(state: ButtontextStatus): Color = when (state) {
        ButtontextStatus.DEFAULT -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerButtonTextForeground
                ContextType.SHEET_CONTAINER -> sheetContainerButtonTextForeground
                ContextType.PAGE -> pageButtonTextForeground
                ContextType.SHEET -> sheetButtonTextForeground
            }
        }
        // Uses the TextDisabled group declared above, so the result matches
        // buttonTextDisabledForeground() in the same context.
        ButtontextStatus.DISABLED -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerButtonTextDisabledForeground
                ContextType.SHEET_CONTAINER -> sheetContainerButtonTextDisabledForeground
                ContextType.PAGE -> pageButtonTextDisabledForeground
                ContextType.SHEET -> sheetButtonTextDisabledForeground
            }
        }
    }

    // Picks the palette from the current surface and container; anything unmatched falls back to the page palette.
    @Composable
    private fun context() = LocalSurface.current.let { surface ->
        val container = LocalContainer.current
        // The three listed pairs are disjoint, so reordering these branches does not change any
        // result. For example, a PLAIN container on a PAGE surface matches none of them and lands
        // in else.
        when {
            // Any CONTAINER container gives a container context on a PAGE or SHEET surface. With
            // CONTAINER and a surface other than those two, the result is still PAGE.
            container == ColorContainer.CONTAINER && surface == ColorSurface.PAGE -> ContextType.PAGE_CONTAINER
            container == ColorContainer.CONTAINER && surface == ColorSurface.SHEET -> ContextType.SHEET_CONTAINER
            // This is the only path to SHEET. A sheet surface counts as SHEET only with a PLAIN
            // container, so a sheet with any container other than CONTAINER or PLAIN falls through
            // to PAGE, not SHEET.
            container == ColorContainer.PLAIN && surface == ColorSurface.SHEET -> ContextType.SHEET
            else -> ContextType.PAGE
        }
    }

    /**
     * Control colours follow the same four-way grouping. Their accessors take no state parameter.
     */
    val pageContainerControlBackground: Color
    val sheetContainerControlBackground: Color
    val pageControlBackground: Color
    val sheetControlBackground: Color

    @Composable
    fun controlBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerControlBackground
            ContextType.SHEET_CONTAINER -> sheetContainerControlBackground
            ContextType.PAGE -> pageControlBackground
            ContextType.SHEET -> sheetControlBackground
        }
    }

    val pageContainerControlBorder: Color
    val sheetContainerControlBorder: Color
    val pageControlBorder: Color
    val sheetControlBorder: Color

    /**
     * Control outline. A PLAIN container on a SHEET surface gives SHEET and returns
     * sheetControlBorder.
     */
    @Composable
    fun controlBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerControlBorder
            ContextType.SHEET_CONTAINER -> sheetContainerControlBorder
            ContextType.PAGE -> pageControlBorder
            ContextType.SHEET -> sheetControlBorder
        }
    }

    val pageContainerControlContainerBackground: Color
    val sheetContainerControlContainerBackground: Color
    val pageControlContainerBackground: Color
    val sheetControlContainerBackground: Color

    /**
     * Fill of the element that holds controls, as distinct from controlBackground(). On a sheet
     * inside a container it returns sheetContainerControlContainerBackground.
     */
    @Composable
    fun controlContainerBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerControlContainerBackground
            ContextType.SHEET_CONTAINER -> sheetContainerControlContainerBackground
            ContextType.PAGE -> pageControlContainerBackground
            ContextType.SHEET -> sheetControlContainerBackground
        }
    }

    val pageContainerControlContainerBorder: Color
    val sheetContainerControlContainerBorder: Color
    val pageControlContainerBorder: Color
    val sheetControlContainerBorder: Color

    /**
     * Outline of that holding element. On a plain page, via the else branch of context(), it
     * returns pageControlContainerBorder.
     */
    @Composable
    fun controlContainerBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerControlContainerBorder
            ContextType.SHEET_CONTAINER -> sheetContainerControlContainerBorder
            ContextType.PAGE -> pageControlContainerBorder
            ContextType.SHEET -> sheetControlContainerBorder
        }
    }

    val pageContainerControlContainerForeground: Color
    val sheetContainerControlContainerForeground: Color
    val pageControlContainerForeground: Color
    val sheetControlContainerForeground: Color

    /**
     * Content colour on the control-holding element. A CONTAINER container on a PAGE surface
     * returns pageContainerControlContainerForeground.
     */
    @Composable
    fun controlContainerForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerControlContainerForeground
            ContextType.SHEET_CONTAINER -> sheetContainerControlContainerForeground
            ContextType.PAGE -> pageControlContainerForeground
            ContextType.SHEET -> sheetControlContainerForeground
        }
    }

    val pageContainerControlForeground: Color
    val sheetContainerControlForeground: Color
    val pageControlForeground: Color
    val sheetControlForeground: Color

    /**
     * Control content colour, mapped per context. On a PLAIN sheet it returns
     * sheetControlForeground.
     */
    @Composable
    fun controlForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerControlForeground
            ContextType.SHEET_CONTAINER -> sheetContainerControlForeground
            ContextType.PAGE -> pageControlForeground
            ContextType.SHEET -> sheetControlForeground
        }
    }

    val pageContainerControlHighlighted: Color
    val sheetContainerControlHighlighted: Color
    val pageControlHighlighted: Color
    val sheetControlHighlighted: Color

    /**
     * Highlighted control colour. The highlight condition is not an input here, so the caller
     * decides when to use this instead of controlForeground() or controlBackground().
     */
    @Composable
    fun controlHighlighted(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerControlHighlighted
            ContextType.SHEET_CONTAINER -> sheetContainerControlHighlighted
            ContextType.PAGE -> pageControlHighlighted
            ContextType.SHEET -> sheetControlHighlighted
        }
    }

    val pageContainerDimmed: Color
    val sheetContainerDimmed: Color
    val pageDimmed: Color
    val sheetDimmed: Color

    /**
     * Dimmed colour for the current context. On a sheet inside a container it returns
     * sheetContainerDimmed.
     */
    @Composable
    fun dimmed(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerDimmed
            ContextType.SHEET_CONTAINER -> sheetContainerDimmed
            ContextType.PAGE -> pageDimmed
            ContextType.SHEET -> sheetDimmed
        }
    }

    /**
     * Base content colour paired with background(). Both read the same context, so in any one
     * place they come from the same one of the four property sets.
     */
    val pageContainerForeground: Color
    val sheetContainerForeground: Color
    val pageForeground: Color
    val sheetForeground: Color

    /**
     * For example, a PLAIN container on a PAGE surface returns pageForeground, and a CONTAINER
     * container on that surface returns pageContainerForeground.
     */
    @Composable
    fun foreground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerForeground
            ContextType.SHEET_CONTAINER -> sheetContainerForeground
            ContextType.PAGE -> pageForeground
            ContextType.SHEET -> sheetForeground
        }
    }

    /**
     * Game badge colours come in background, border and foreground sets per badge kind. The status
     * kind has no border set, but it adds indicator colours.
     */
    val pageContainerGameBadgeFreespinsBackground: Color
    val sheetContainerGameBadgeFreespinsBackground: Color
    val pageGameBadgeFreespinsBackground: Color
    val sheetGameBadgeFreespinsBackground: Color

    /**
     * Freespins badge fill. On a plain page it returns pageGameBadgeFreespinsBackground.
     */
    @Composable
    fun gameBadgeFreespinsBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeFreespinsBackground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeFreespinsBackground
            ContextType.PAGE -> pageGameBadgeFreespinsBackground
            ContextType.SHEET -> sheetGameBadgeFreespinsBackground
        }
    }

    val pageContainerGameBadgeFreespinsBorder: Color
    val sheetContainerGameBadgeFreespinsBorder: Color
    val pageGameBadgeFreespinsBorder: Color
    val sheetGameBadgeFreespinsBorder: Color

    /**
     * Freespins badge outline. Inside a container on a sheet it returns
     * sheetContainerGameBadgeFreespinsBorder.
     */
    @Composable
    fun gameBadgeFreespinsBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeFreespinsBorder
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeFreespinsBorder
            ContextType.PAGE -> pageGameBadgeFreespinsBorder
            ContextType.SHEET -> sheetGameBadgeFreespinsBorder
        }
    }

    val pageContainerGameBadgeFreespinsForeground: Color
    val sheetContainerGameBadgeFreespinsForeground: Color
    val pageGameBadgeFreespinsForeground: Color
    val sheetGameBadgeFreespinsForeground: Color

    /**
     * Freespins badge content colour, using the same mapping as the other badge accessors.
     */
    @Composable
    fun gameBadgeFreespinsForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeFreespinsForeground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeFreespinsForeground
            ContextType.PAGE -> pageGameBadgeFreespinsForeground
            ContextType.SHEET -> sheetGameBadgeFreespinsForeground
        }
    }

    val pageContainerGameBadgeJackpotBackground: Color
    val sheetContainerGameBadgeJackpotBackground: Color
    val pageGameBadgeJackpotBackground: Color
    val sheetGameBadgeJackpotBackground: Color

    /**
     * Jackpot badge fill. A CONTAINER container on a PAGE surface returns
     * pageContainerGameBadgeJackpotBackground.
     */
    @Composable
    fun gameBadgeJackpotBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeJackpotBackground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeJackpotBackground
            ContextType.PAGE -> pageGameBadgeJackpotBackground
            ContextType.SHEET -> sheetGameBadgeJackpotBackground
        }
    }

    val pageContainerGameBadgeJackpotBorder: Color
    val sheetContainerGameBadgeJackpotBorder: Color
    val pageGameBadgeJackpotBorder: Color
    val sheetGameBadgeJackpotBorder: Color

    /**
     * Jackpot badge outline. On a PLAIN sheet it returns sheetGameBadgeJackpotBorder.
     */
    @Composable
    fun gameBadgeJackpotBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeJackpotBorder
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeJackpotBorder
            ContextType.PAGE -> pageGameBadgeJackpotBorder
            ContextType.SHEET -> sheetGameBadgeJackpotBorder
        }
    }

    val pageContainerGameBadgeJackpotForeground: Color
    val sheetContainerGameBadgeJackpotForeground: Color
    val pageGameBadgeJackpotForeground: Color
    val sheetGameBadgeJackpotForeground: Color

    /**
     * Jackpot badge content colour, resolved per context like its fill and outline.
     */
    @Composable
    fun gameBadgeJackpotForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeJackpotForeground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeJackpotForeground
            ContextType.PAGE -> pageGameBadgeJackpotForeground
            ContextType.SHEET -> sheetGameBadgeJackpotForeground
        }
    }

    val pageContainerGameBadgeRegularBackground: Color
    val sheetContainerGameBadgeRegularBackground: Color
    val pageGameBadgeRegularBackground: Color
    val sheetGameBadgeRegularBackground: Color

    /**
     * Regular badge fill. On a plain page it returns pageGameBadgeRegularBackground.
     */
    @Composable
    fun gameBadgeRegularBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeRegularBackground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeRegularBackground
            ContextType.PAGE -> pageGameBadgeRegularBackground
            ContextType.SHEET -> sheetGameBadgeRegularBackground
        }
    }

    val pageContainerGameBadgeRegularBorder: Color
    val sheetContainerGameBadgeRegularBorder: Color
    val pageGameBadgeRegularBorder: Color
    val sheetGameBadgeRegularBorder: Color

    /**
     * Regular badge outline. Inside a container on a page it returns
     * pageContainerGameBadgeRegularBorder.
     */
    @Composable
    fun gameBadgeRegularBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeRegularBorder
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeRegularBorder
            ContextType.PAGE -> pageGameBadgeRegularBorder
            ContextType.SHEET -> sheetGameBadgeRegularBorder
        }
    }

    val pageContainerGameBadgeRegularForeground: Color
    val sheetContainerGameBadgeRegularForeground: Color
    val pageGameBadgeRegularForeground: Color
    val sheetGameBadgeRegularForeground: Color

    /**
     * Regular badge content colour. On a sheet inside a container it returns
     * sheetContainerGameBadgeRegularForeground.
     */
    @Composable
    fun gameBadgeRegularForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeRegularForeground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeRegularForeground
            ContextType.PAGE -> pageGameBadgeRegularForeground
            ContextType.SHEET -> sheetGameBadgeRegularForeground
        }
    }

    val pageContainerGameBadgeStatusBackground: Color
    val sheetContainerGameBadgeStatusBackground: Color
    val pageGameBadgeStatusBackground: Color
    val sheetGameBadgeStatusBackground: Color

    /**
     * Status badge fill. The status badge has no border accessor here.
     */
    @Composable
    fun gameBadgeStatusBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeStatusBackground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeStatusBackground
            ContextType.PAGE -> pageGameBadgeStatusBackground
            ContextType.SHEET -> sheetGameBadgeStatusBackground
        }
    }

    val pageContainerGameBadgeStatusForeground: Color
    val sheetContainerGameBadgeStatusForeground: Color
    val pageGameBadgeStatusForeground: Color
    val sheetGameBadgeStatusForeground: Color

    /**
     * Status badge content colour. On a PLAIN sheet it returns sheetGameBadgeStatusForeground.
     */
    @Composable
    fun gameBadgeStatusForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeStatusForeground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeStatusForeground
            ContextType.PAGE -> pageGameBadgeStatusForeground
            ContextType.SHEET -> sheetGameBadgeStatusForeground
        }
    }

    val pageContainerGameBadgeStatusIndicatorActiveBackground: Color
    val sheetContainerGameBadgeStatusIndicatorActiveBackground: Color
    val pageGameBadgeStatusIndicatorActiveBackground: Color
    val sheetGameBadgeStatusIndicatorActiveBackground: Color

    /**
     * Fill of the status indicator in its active state. Active and failed are separate accessors
     * rather than a state parameter.
     */
    @Composable
    fun gameBadgeStatusIndicatorActiveBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeStatusIndicatorActiveBackground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeStatusIndicatorActiveBackground
            ContextType.PAGE -> pageGameBadgeStatusIndicatorActiveBackground
            ContextType.SHEET -> sheetGameBadgeStatusIndicatorActiveBackground
        }
    }

    val pageContainerGameBadgeStatusIndicatorActiveShadow: Color
    val sheetContainerGameBadgeStatusIndicatorActiveShadow: Color
    val pageGameBadgeStatusIndicatorActiveShadow: Color
    val sheetGameBadgeStatusIndicatorActiveShadow: Color

    /**
     * Shadow colour paired with the active indicator fill. Both read the same context, so they
     * come from the same one of the four property sets.
     */
    @Composable
    fun gameBadgeStatusIndicatorActiveShadow(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeStatusIndicatorActiveShadow
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeStatusIndicatorActiveShadow
            ContextType.PAGE -> pageGameBadgeStatusIndicatorActiveShadow
            ContextType.SHEET -> sheetGameBadgeStatusIndicatorActiveShadow
        }
    }

    val pageContainerGameBadgeStatusIndicatorFailedBackground: Color
    val sheetContainerGameBadgeStatusIndicatorFailedBackground: Color
    val pageGameBadgeStatusIndicatorFailedBackground: Color
    val sheetGameBadgeStatusIndicatorFailedBackground: Color

    /**
     * Failed indicator fill. On a plain page it returns
     * pageGameBadgeStatusIndicatorFailedBackground.
     */
    @Composable
    fun gameBadgeStatusIndicatorFailedBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeStatusIndicatorFailedBackground
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeStatusIndicatorFailedBackground
            ContextType.PAGE -> pageGameBadgeStatusIndicatorFailedBackground
            ContextType.SHEET -> sheetGameBadgeStatusIndicatorFailedBackground
        }
    }

    val pageContainerGameBadgeStatusIndicatorFailedShadow: Color
    val sheetContainerGameBadgeStatusIndicatorFailedShadow: Color
    val pageGameBadgeStatusIndicatorFailedShadow: Color
    val sheetGameBadgeStatusIndicatorFailedShadow: Color

    /**
     * Shadow for the failed indicator. Inside a container on a sheet it returns
     * sheetContainerGameBadgeStatusIndicatorFailedShadow.
     */
    @Composable
    fun gameBadgeStatusIndicatorFailedShadow(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerGameBadgeStatusIndicatorFailedShadow
            ContextType.SHEET_CONTAINER -> sheetContainerGameBadgeStatusIndicatorFailedShadow
            ContextType.PAGE -> pageGameBadgeStatusIndicatorFailedShadow
            ContextType.SHEET -> sheetGameBadgeStatusIndicatorFailedShadow
        }
    }

    /**
     * Only the DEFAULT branch of inputBackground reads this group. Its DISABLED branch reads the
     * InputDisabledBackground group further down.
     */
    val pageContainerInputBackground: Color
    val sheetContainerInputBackground: Color
    val pageInputBackground: Color
    val sheetInputBackground: Color

    /**
     * Shared by inputBackground, inputBorder, inputForeground and inputPlaceholder. In each of the
     * four, DISABLED switches to the matching InputDisabled group.
     */
    enum class InputStatus { DEFAULT, DISABLED }

    /**
     * Resolves the state first, then the context. For example, DEFAULT with a PLAIN container on a
     * SHEET surface returns sheetInputBackground.
     */
    @Composable
    fun inputBackground(state: InputStatus): Color = when (state) {
        InputStatus.DEFAULT -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputBackground
                ContextType.SHEET_CONTAINER -> sheetContainerInputBackground
                ContextType.PAGE -> pageInputBackground
                ContextType.SHEET -> sheetInputBackground
            }
        }
        // Reads properties declared further down. The result equals inputDisabledBackground() in
        // the same context, so both mappings must change together.
        InputStatus.DISABLED -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputDisabledBackground
                ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledBackground
                ContextType.PAGE -> pageInputDisabledBackground
                ContextType.SHEET -> sheetInputDisabledBackground
            }
        }
    }

    val pageContainerInputBorder: Color
    val sheetContainerInputBorder: Color
    val pageInputBorder: Color
    val sheetInputBorder: Color

    /**
     * Input border by state. DEFAULT on a page inside a container returns
     * pageContainerInputBorder.
     */
    @Composable
    fun inputBorder(state: InputStatus): Color = when (state) {
        InputStatus.DEFAULT -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputBorder
                ContextType.SHEET_CONTAINER -> sheetContainerInputBorder
                ContextType.PAGE -> pageInputBorder
                ContextType.SHEET -> sheetInputBorder
            }
        }
        // The result equals inputDisabledBorder() in the same context. For example, DISABLED on a
        // plain page returns pageInputDisabledBorder.
        InputStatus.DISABLED -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputDisabledBorder
                ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledBorder
                ContextType.PAGE -> pageInputDisabledBorder
                ContextType.SHEET -> sheetInputDisabledBorder
            }
        }
    }

    /**
     * inputBackground(InputStatus.DISABLED) and inputDisabledBackground() both read this group.
     */
    val pageContainerInputDisabledBackground: Color
    val sheetContainerInputDisabledBackground: Color
    val pageInputDisabledBackground: Color
    val sheetInputDisabledBackground: Color

    /**
     * Gives the same result as inputBackground(InputStatus.DISABLED), for callers that do not pass
     * a state.
     */
    @Composable
    fun inputDisabledBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerInputDisabledBackground
            ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledBackground
            ContextType.PAGE -> pageInputDisabledBackground
            ContextType.SHEET -> sheetInputDisabledBackground
        }
    }

    val pageContainerInputDisabledBorder: Color
    val sheetContainerInputDisabledBorder: Color
    val pageInputDisabledBorder: Color
    val sheetInputDisabledBorder: Color

    /**
     * Gives the same result as inputBorder(InputStatus.DISABLED) in the same context.
     */
    @Composable
    fun inputDisabledBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerInputDisabledBorder
            ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledBorder
            ContextType.PAGE -> pageInputDisabledBorder
            ContextType.SHEET -> sheetInputDisabledBorder
        }
    }

    val pageContainerInputDisabledForeground: Color
    val sheetContainerInputDisabledForeground: Color
    val pageInputDisabledForeground: Color
    val sheetInputDisabledForeground: Color

    /**
     * Gives the same result as inputForeground(InputStatus.DISABLED). On a sheet inside a
     * container it returns sheetContainerInputDisabledForeground.
     */
    @Composable
    fun inputDisabledForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerInputDisabledForeground
            ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledForeground
            ContextType.PAGE -> pageInputDisabledForeground
            ContextType.SHEET -> sheetInputDisabledForeground
        }
    }

    val pageContainerInputDisabledPlaceholder: Color
    val sheetContainerInputDisabledPlaceholder: Color
    val pageInputDisabledPlaceholder: Color
    val sheetInputDisabledPlaceholder: Color

    /**
     * Gives the same result as inputPlaceholder(InputStatus.DISABLED). On a PLAIN sheet it returns
     * sheetInputDisabledPlaceholder.
     */
    @Composable
    fun inputDisabledPlaceholder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerInputDisabledPlaceholder
            ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledPlaceholder
            ContextType.PAGE -> pageInputDisabledPlaceholder
            ContextType.SHEET -> sheetInputDisabledPlaceholder
        }
    }

    val pageContainerInputForeground: Color
    val sheetContainerInputForeground: Color
    val pageInputForeground: Color
    val sheetInputForeground: Color

    /**
     * Input text colour by state. DEFAULT with a CONTAINER container on a PAGE surface returns
     * pageContainerInputForeground.
     */
    @Composable
    fun inputForeground(state: InputStatus): Color = when (state) {
        InputStatus.DEFAULT -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputForeground
                ContextType.SHEET_CONTAINER -> sheetContainerInputForeground
                ContextType.PAGE -> pageInputForeground
                ContextType.SHEET -> sheetInputForeground
            }
        }
        // The DISABLED branch reads the InputDisabledForeground group, the same properties
        // inputDisabledForeground() reads.
        InputStatus.DISABLED -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputDisabledForeground
                ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledForeground
                ContextType.PAGE -> pageInputDisabledForeground
                ContextType.SHEET -> sheetInputDisabledForeground
            }
        }
    }

    val pageContainerInputPlaceholder: Color
    val sheetContainerInputPlaceholder: Color
    val pageInputPlaceholder: Color
    val sheetInputPlaceholder: Color

    /**
     * Placeholder colour by state. DEFAULT on a plain page, reached via the else branch of
     * context(), returns pageInputPlaceholder.
     */
    @Composable
    fun inputPlaceholder(state: InputStatus): Color = when (state) {
        InputStatus.DEFAULT -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputPlaceholder
                ContextType.SHEET_CONTAINER -> sheetContainerInputPlaceholder
                ContextType.PAGE -> pageInputPlaceholder
                ContextType.SHEET -> sheetInputPlaceholder
            }
        }
        // The DISABLED branch reads the InputDisabledPlaceholder group, the same properties
        // inputDisabledPlaceholder() reads.
        InputStatus.DISABLED -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerInputDisabledPlaceholder
                ContextType.SHEET_CONTAINER -> sheetContainerInputDisabledPlaceholder
                ContextType.PAGE -> pageInputDisabledPlaceholder
                ContextType.SHEET -> sheetInputDisabledPlaceholder
            }
        }
    }

    val pageContainerItemAttention: Color
    val sheetContainerItemAttention: Color
    val pageItemAttention: Color
    val sheetItemAttention: Color

    /**
     * Attention colour for items. Inside a container on a sheet it returns
     * sheetContainerItemAttention.
     */
    @Composable
    fun itemAttention(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerItemAttention
            ContextType.SHEET_CONTAINER -> sheetContainerItemAttention
            ContextType.PAGE -> pageItemAttention
            ContextType.SHEET -> sheetItemAttention
        }
    }

    val pageContainerItemBackground: Color
    val sheetContainerItemBackground: Color
    val pageItemBackground: Color
    val sheetItemBackground: Color

    /**
     * Item fill. On a plain page it returns pageItemBackground.
     */
    @Composable
    fun itemBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerItemBackground
            ContextType.SHEET_CONTAINER -> sheetContainerItemBackground
            ContextType.PAGE -> pageItemBackground
            ContextType.SHEET -> sheetItemBackground
        }
    }

    val pageContainerItemBorder: Color
    val sheetContainerItemBorder: Color
    val pageItemBorder: Color
    val sheetItemBorder: Color

    /**
     * Item outline. A PLAIN container on a SHEET surface returns sheetItemBorder.
     */
    @Composable
    fun itemBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerItemBorder
            ContextType.SHEET_CONTAINER -> sheetContainerItemBorder
            ContextType.PAGE -> pageItemBorder
            ContextType.SHEET -> sheetItemBorder
        }
    }

    val pageContainerItemContainerBackground: Color
    val sheetContainerItemContainerBackground: Color
    val pageItemContainerBackground: Color
    val sheetItemContainerBackground: Color

    /**
     * Fill of the element holding items, separate from itemBackground(). On a page inside a
     * container it returns pageContainerItemContainerBackground.
     */
    @Composable
    fun itemContainerBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerItemContainerBackground
            ContextType.SHEET_CONTAINER -> sheetContainerItemContainerBackground
            ContextType.PAGE -> pageItemContainerBackground
            ContextType.SHEET -> sheetItemContainerBackground
        }
    }

    val pageContainerItemContainerBorder: Color
    val sheetContainerItemContainerBorder: Color
    val pageItemContainerBorder: Color
    val sheetItemContainerBorder: Color

    /**
     * Outline of the item-holding element, mapped like the other item accessors.
     */
    @Composable
    fun itemContainerBorder(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerItemContainerBorder
            ContextType.SHEET_CONTAINER -> sheetContainerItemContainerBorder
            ContextType.PAGE -> pageItemContainerBorder
            ContextType.SHEET -> sheetItemContainerBorder
        }
    }

    val pageContainerItemContainerForeground: Color
    val sheetContainerItemContainerForeground: Color
    val pageItemContainerForeground: Color
    val sheetItemContainerForeground: Color

    /**
     * Content colour on the item-holding element. On a sheet inside a container it returns
     * sheetContainerItemContainerForeground.
     */
    @Composable
    fun itemContainerForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerItemContainerForeground
            ContextType.SHEET_CONTAINER -> sheetContainerItemContainerForeground
            ContextType.PAGE -> pageItemContainerForeground
            ContextType.SHEET -> sheetItemContainerForeground
        }
    }

    val pageContainerItemForeground: Color
    val sheetContainerItemForeground: Color
    val pageItemForeground: Color
    val sheetItemForeground: Color

    /**
     * Item content colour. A PLAIN container on a PAGE surface returns pageItemForeground.
     */
    @Composable
    fun itemForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerItemForeground
            ContextType.SHEET_CONTAINER -> sheetContainerItemForeground
            ContextType.PAGE -> pageItemForeground
            ContextType.SHEET -> sheetItemForeground
        }
    }

    val pageContainerMaterialBase: Color
    val sheetContainerMaterialBase: Color
    val pageMaterialBase: Color
    val sheetMaterialBase: Color

    /**
     * Material base colour. It only chooses a Color, and how that colour is drawn is left to the
     * code that uses it.
     */
    @Composable
    fun materialBase(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerMaterialBase
            ContextType.SHEET_CONTAINER -> sheetContainerMaterialBase
            ContextType.PAGE -> pageMaterialBase
            ContextType.SHEET -> sheetMaterialBase
        }
    }

    val pageContainerMaterialColordodge: Color
    val sheetContainerMaterialColordodge: Color
    val pageMaterialColordodge: Color
    val sheetMaterialColordodge: Color

    /**
     * Colour-dodge material colour. It is chosen per context only, with no blending done here.
     */
    @Composable
    fun materialColordodge(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerMaterialColordodge
            ContextType.SHEET_CONTAINER -> sheetContainerMaterialColordodge
            ContextType.PAGE -> pageMaterialColordodge
            ContextType.SHEET -> sheetMaterialColordodge
        }
    }

    val pageContainerMaterialOverlay: Color
    val sheetContainerMaterialOverlay: Color
    val pageMaterialOverlay: Color
    val sheetMaterialOverlay: Color

    /**
     * Material overlay colour. On a plain sheet it returns sheetMaterialOverlay.
     */
    @Composable
    fun materialOverlay(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerMaterialOverlay
            ContextType.SHEET_CONTAINER -> sheetContainerMaterialOverlay
            ContextType.PAGE -> pageMaterialOverlay
            ContextType.SHEET -> sheetMaterialOverlay
        }
    }

    /**
     * Only the DEFAULT branch of toggleBackground reads this group. SELECTED reads the
     * ToggleSelectedBackground group.
     */
    val pageContainerToggleBackground: Color
    val sheetContainerToggleBackground: Color
    val pageToggleBackground: Color
    val sheetToggleBackground: Color

    /**
     * Used by toggleBackground and toggleForeground. SELECTED switches each of them to the
     * matching ToggleSelected group.
     */
    enum class ToggleStatus { DEFAULT, SELECTED }

    /**
     * Resolves the state first, then the context. For example, SELECTED with a CONTAINER container
     * on a SHEET surface returns sheetContainerToggleSelectedBackground.
     */
    @Composable
    fun toggleBackground(state: ToggleStatus): Color = when (state) {
        ToggleStatus.DEFAULT -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerToggleBackground
                ContextType.SHEET_CONTAINER -> sheetContainerToggleBackground
                ContextType.PAGE -> pageToggleBackground
                ContextType.SHEET -> sheetToggleBackground
            }
        }
        // The result equals toggleSelectedBackground() in the same context, because both read the
        // same group with identical branches.
        ToggleStatus.SELECTED -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerToggleSelectedBackground
                ContextType.SHEET_CONTAINER -> sheetContainerToggleSelectedBackground
                ContextType.PAGE -> pageToggleSelectedBackground
                ContextType.SHEET -> sheetToggleSelectedBackground
            }
        }
    }

    val pageContainerToggleForeground: Color
    val sheetContainerToggleForeground: Color
    val pageToggleForeground: Color
    val sheetToggleForeground: Color

    /**
     * Toggle content colour by state. DEFAULT on a plain page returns pageToggleForeground.
     */
    @Composable
    fun toggleForeground(state: ToggleStatus): Color = when (state) {
        ToggleStatus.DEFAULT -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerToggleForeground
                ContextType.SHEET_CONTAINER -> sheetContainerToggleForeground
                ContextType.PAGE -> pageToggleForeground
                ContextType.SHEET -> sheetToggleForeground
            }
        }
        // Reads the ToggleSelectedForeground group, the same properties toggleSelectedForeground()
        // reads, so the two stay equal only while both mappings match.
        ToggleStatus.SELECTED -> context().let {
            when (it) {
                ContextType.PAGE_CONTAINER -> pageContainerToggleSelectedForeground
                ContextType.SHEET_CONTAINER -> sheetContainerToggleSelectedForeground
                ContextType.PAGE -> pageToggleSelectedForeground
                ContextType.SHEET -> sheetToggleSelectedForeground
            }
        }
    }

    val pageContainerToggleSelectedBackground: Color
    val sheetContainerToggleSelectedBackground: Color
    val pageToggleSelectedBackground: Color
    val sheetToggleSelectedBackground: Color

    /**
     * Gives the same result as toggleBackground(ToggleStatus.SELECTED), for callers that do not
     * pass a state.
     */
    @Composable
    fun toggleSelectedBackground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerToggleSelectedBackground
            ContextType.SHEET_CONTAINER -> sheetContainerToggleSelectedBackground
            ContextType.PAGE -> pageToggleSelectedBackground
            ContextType.SHEET -> sheetToggleSelectedBackground
        }
    }

    val pageContainerToggleSelectedForeground: Color
    val sheetContainerToggleSelectedForeground: Color
    val pageToggleSelectedForeground: Color
    val sheetToggleSelectedForeground: Color

    /**
     * Gives the same result as toggleForeground(ToggleStatus.SELECTED). On a PLAIN sheet it
     * returns sheetToggleSelectedForeground.
     */
    @Composable
    fun toggleSelectedForeground(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerToggleSelectedForeground
            ContextType.SHEET_CONTAINER -> sheetContainerToggleSelectedForeground
            ContextType.PAGE -> pageToggleSelectedForeground
            ContextType.SHEET -> sheetToggleSelectedForeground
        }
    }

    val pageContainerUltradimmed: Color
    val sheetContainerUltradimmed: Color
    val pageUltradimmed: Color
    val sheetUltradimmed: Color

    /**
     * The ultradimmed colour set is separate from dimmed(). Inside a container on a page it
     * returns pageContainerUltradimmed.
     */
    @Composable
    fun ultradimmed(): Color = context().let {
        when (it) {
            ContextType.PAGE_CONTAINER -> pageContainerUltradimmed
            ContextType.SHEET_CONTAINER -> sheetContainerUltradimmed
            ContextType.PAGE -> pageUltradimmed
            ContextType.SHEET -> sheetUltradimmed
        }
    }
}
