@file:JvmName("GameListConstraintsStateKt")

package com.valvabex.ui.components.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun rememberGameListConstraintsState(
    constraint: GameListConstraint = GameListConstraint.Landscape(GameListVariant.Wide),
): GameListConstraintsState {
    val itemSpacing = GameListConstraintsState.itemSpacing
    val itemOverlap = GameListConstraintsState.itemOverlap
    // The overlap is subtracted from the screen width before items are counted.
    val screenWidthDps = LocalConfiguration.current.screenWidthDp.dp - itemOverlap
    // The truncated Dp-to-Dp ratio is floored at one item. For example, 384dp usable over a 180dp
    // max gives 2.13, so two items.
    val numberOfItems = maxOf(1, (screenWidthDps / constraint.itemMaxWidth).toInt())
    // A single item keeps spacing on both sides; otherwise only the gaps between items are subtracted.
    val itemWidth =
        if (numberOfItems == 1) {
            (screenWidthDps / numberOfItems) - (itemSpacing * 2 + itemOverlap)
        } else {
            (screenWidthDps / numberOfItems) - (itemSpacing * (numberOfItems - 1) + itemOverlap)
        }
    val horizontalGameListPadding =  GameListConstraintsState.horizontalGameListPadding

    // The cached state is rebuilt only when the item count, item width or constraint changes.
    return remember(numberOfItems, itemWidth, constraint ) {
        GameListConstraintsState(
            numberOfItems = numberOfItems,
            itemWidth = itemWidth,
            itemSpacing = itemSpacing,
            aspectRatio = constraint.aspectRatio,
            itemOverlap = itemOverlap,
            contentPadding = horizontalGameListPadding,
            maxWidth = constraint.itemMaxWidth
        )
    }
}
