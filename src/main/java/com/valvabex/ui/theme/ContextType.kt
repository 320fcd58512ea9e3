package com.valvabex.ui.theme

/**
 * Visible only in this module; entries cover every ColorSurface and ColorContainer pairing.
 */
internal enum class ContextType {
    PAGE,
    PAGE_CONTAINER,
    SHEET,
    SHEET_CONTAINER,
}
