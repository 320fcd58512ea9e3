/*
 * Contract for the shape tokens, from xs to xxl plus full, that a theme supplies.
 */
package com.valvabex.ui.theme.shape

import androidx.compose.ui.graphics.Shape

interface PafShapes {
    val full: Shape
    val xl: Shape
    val l: Shape
    val m: Shape
    val s: Shape
    val xs: Shape
    val xxl: Shape
}
