/*
 * Renders BingoGameCard once with hard-coded sample values so the card can be viewed in isolation.
 * The values are positional, so their order must follow the BingoGame card's parameter list.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.resources.R
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Clock

/**
 * The end instant is recomputed at each composition as the current system time plus one minute, so
 * the card always receives a time about a minute ahead. Five BigDecimal amounts from 100 to 500 go
 * in a persistent list, with 100 also passed on its own. Constraints come from a remembered narrow
 * landscape state.
 */
internal object ComposableSingletonsBingoGameCardKt {
    // Preview content for BingoGameCard
    internal val lambda_1: @Composable () -> Unit = {
        BingoGameCard(
            pafTextOf("Game title"),
            pafImageOf(R.drawable.paf_background),
            { },
            2,
            persistentListOf(
                BigDecimal(100),
                BigDecimal(200),
                BigDecimal(300),
                BigDecimal(400),
                BigDecimal(500)
            ),
            BigDecimal(100),
            10,
            Clock.System.now() + 1.toDuration(DurationUnit.MINUTES),
            rememberGameListConstraintsState(
                GameListConstraint.Landscape(GameListVariant.Narrow)
            ),
            Modifier.background(PafTheme.colors.background())
        )
    }
}
