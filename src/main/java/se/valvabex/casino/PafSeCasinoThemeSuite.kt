package se.valvabex.casino

import com.valvabex.ui.theme.PafPreviewThemeSuite
import com.valvabex.ui.theme.PafThemeSuite

/**
 * The app's theme: the green classic light palette, which PafTheme also falls back to.
 */
object PafSeCasinoThemeSuite : PafThemeSuite by PafPreviewThemeSuite
