/*
 * Describes the shape of items in a game list. Each case fixes an aspect ratio and picks a maximum
 * item width from its variant, and the data classes compare equal when their variants match.
 */
package com.valvabex.ui.components.game

import android.annotation.SuppressLint

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressLint("ComposeUnstableReceiver")
public sealed interface GameListConstraint {
    public val aspectRatio: Float

    public val itemMaxWidth: Dp

    public data class Square(val variant: GameListVariant) : GameListConstraint {
        override val aspectRatio: Float = 1F

        /**
         * Wide gives 440.dp and Narrow gives 210.dp, and Landscape uses the same widths.
         */
        override val itemMaxWidth = when (variant) {
            GameListVariant.Wide -> 220.dp * 2
            GameListVariant.Narrow -> 105.dp * 2
        }
    }

    public data class Portrait(val variant: GameListVariant) : GameListConstraint {
        override val aspectRatio: Float = 2f / 3f

        /**
         * Portrait has smaller caps: Wide gives 200.dp and Narrow gives 150.dp.
         */
        override val itemMaxWidth = when (variant) {
            GameListVariant.Wide -> 100.dp * 2
            GameListVariant.Narrow -> 75.dp * 2
        }
    }

    public data class Landscape(val variant: GameListVariant) : GameListConstraint {
        /**
         * 9f / 5f is 1.8, against 1 for Square and about 0.667 for Portrait.
         */
        override val aspectRatio: Float = 9f / 5f

        override val itemMaxWidth = when (variant) {
            GameListVariant.Wide -> 220.dp * 2
            GameListVariant.Narrow -> 105.dp * 2
        }
    }
}
