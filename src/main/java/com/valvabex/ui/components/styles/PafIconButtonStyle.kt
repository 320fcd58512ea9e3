/*
 * Two memberless marker objects select an icon button variant by identity.
 */
package com.valvabex.ui.components.styles

interface PafIconButtonStyle {
    data object Regular : PafIconButtonStyle
    data object ActionButton : PafIconButtonStyle
}
