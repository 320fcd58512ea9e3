/*
 * Describes one overlay menu entry: text, icon, selection flag and target route; showAlert
 * defaults to false.
 */
package com.valvabex.domain.page

import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

data class PafOverlayMenuItemData(
    val label: PafTextResource,
    val icon: PafImageResource,
    val selected: Boolean,
    val route: PafScreenRoute,
    val showAlert: Boolean = false
)
