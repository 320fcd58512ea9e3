package com.valvabex.ui.components.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

/**
 * One entry of a [PafOverlayMenu]: its icon, the label read out for it, whether it is the selected
 * one, what a tap does and an optional badge over the icon.
 */
@Immutable
data class PafOverlayMenuItem(
    val icon: PafImageResource,
    val label: PafTextResource,
    val selected: Boolean,
    val onClick: () -> Unit,
    val badge: (@Composable () -> Unit)? = null,
)
