/*
 * Contract for six Dp spacing steps, from small up to xxxl.
 */
package com.valvabex.ui.theme.spacing

import androidx.compose.ui.unit.Dp

interface PafSpacing {
    val xxxl: Dp
    val xxl: Dp
    val xl: Dp
    val large: Dp
    val medium: Dp
    val small: Dp
}
