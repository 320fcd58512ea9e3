/*
 * Draws the wallet drawable as an icon tinted with contentColor; it has no click handling of its
 * own.
 */
package com.valvabex.feature.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.core.pafImageOf

@Composable
internal fun WalletIconContent(contentColor: Color) {
    PafIcon(
        source = pafImageOf(R.drawable.ic_wallet),
        color = contentColor,
    )
}
