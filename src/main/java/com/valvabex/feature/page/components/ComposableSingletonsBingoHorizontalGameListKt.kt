/*
 * Supplies fixed composable lambdas for previewing the bingo horizontal game list. They are held
 * in a single object, so each lambda instance is created once and reused. One entry wraps a body
 * held elsewhere through composableLambdaInstance. The other passes BingoHorizontalGameList a
 * one-shot flow holding a single PagingData snapshot of 20 bingo games, with a click handler that
 * does nothing.
 */
package com.valvabex.feature.page.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.id.GameSlug
import com.valvabex.core.resources.R
import com.valvabex.data.games.model.BingoGame
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.core.pafImageOf
import java.math.BigDecimal
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock

/**
 * The snapshot's refresh, prepend and append states are all NotLoading(false), so paging reports
 * the 20 items as loaded without the end of pagination reached. Items differ only by slug, from
 * "slug 0" to "slug 19". Each takes its own Clock.System.now() value and a remembered image lambda
 * that ignores the requested ThumbnailResize and returns the logo drawable.
 */
internal object ComposableSingletonsBingoHorizontalGameListKt {
    // Wraps the composable lambda body that lives in its own generated class
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1703025367,
            false,
            `ComposableSingletons$BingoHorizontalGameListKt$1`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    // Preview content: a wide landscape list of 20 placeholder bingo games
    internal val lambda_2: @Composable () -> Unit = {
        BingoHorizontalGameList(
            "Game list title",
            flowOf(
                PagingData.from(
                    List(20) { index ->
                        BingoGame(
                            0,
                            BigDecimal.ONE,
                            GameSlug("slug $index"),
                            emptyList(),
                            0,
                            Clock.System.now(),
                            remember { { _: ThumbnailResize -> pafImageOf(R.drawable.ic_logo) } },
                            "variantText",
                            null,
                            null,
                        )
                    },
                    LoadStates(
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false),
                    ),
                ),
            ),
            GameListConstraint.Landscape(GameListVariant.Wide),
            remember { { _: BingoGame -> } },
        )
    }
}
