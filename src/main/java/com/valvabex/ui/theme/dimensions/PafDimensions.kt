/*
 * Contract for the logo and icon sizes that a dimension set supplies.
 */
package com.valvabex.ui.theme.dimensions

import androidx.compose.ui.unit.Dp

interface PafDimensions {

    val logo: Dp

    val icon: Dp

    val iconBadge: Dp

    val iconSmall: Dp

    val iconLarge: Dp
}
