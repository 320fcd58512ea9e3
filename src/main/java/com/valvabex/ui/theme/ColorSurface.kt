/*
 * Two-value enum naming whether colors sit on a page or a sheet.
 */
package com.valvabex.ui.theme

enum class ColorSurface { PAGE, SHEET }
