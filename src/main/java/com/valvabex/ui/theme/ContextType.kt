package com.valvabex.ui.theme

/**
 * Visible only in this file; entries cover every ColorSurface and ColorContainer pairing.
 */
private enum class ContextType {
    PAGE,
    PAGE_CONTAINER,
    SHEET,
    SHEET_CONTAINER,
}
