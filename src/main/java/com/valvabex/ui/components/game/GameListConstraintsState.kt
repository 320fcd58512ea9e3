/*
 * Holds the sizing values for a horizontal game list, and its companion supplies the theme-based
 * spacing, overlap and padding, which can only be read inside a composable.
 */
package com.valvabex.ui.components.game

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.theme.PafTheme

data class GameListConstraintsState(
    val numberOfItems: Int,
    val itemWidth: Dp,
    val itemSpacing: Dp,
    val aspectRatio: Float,
    val itemOverlap: Dp,
    val contentPadding: PaddingValues,
    val maxWidth: Dp,
) {
    companion object {
        /**
         * Each side gets spacing plus overlap, with no vertical padding; for example, 16.dp of
         * each gives 32.dp.
         */
        val horizontalGameListPadding: PaddingValues
            @Composable get() = PaddingValues(
                horizontal = itemSpacing + itemOverlap,
                vertical = 0.dp
            )
        val itemSpacing: Dp
            @Composable get() = PafTheme.spacing.medium

        val itemOverlap: Dp
            @Composable get() = PafTheme.spacing.medium
    }

}
