/*
 * Feeds BingoHorizontalGameList a flow that emits a single PagingData of twenty sample bingo games
 * and then completes, so the list can be viewed without a real paging source.
 */
package com.valvabex.feature.page.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import coil.request.ImageRequest
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.id.GameSlug
import com.valvabex.data.games.model.BingoGame
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.pafImageOf
import java.math.BigDecimal
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock

/**
 * The index makes each slug distinct, from "slug 0" to "slug 19". Each image function ignores the
 * requested size and builds an empty Coil request from the composition's context. All three
 * LoadStates slots, refresh, prepend and append in constructor order, are set to Loading, so the
 * list gets its items together with a loading state. It uses a wide landscape constraint and an
 * empty click callback.
 */
internal object ComposableSingletonsBingoHorizontalGameListKt {
    // Preview content for BingoHorizontalGameList
    internal val lambda_1: @Composable () -> Unit = {
        val context = LocalContext.current
        val games = List(20) { index ->
            BingoGame(
                0,
                BigDecimal.ONE,
                GameSlug("slug $index"),
                emptyList(),
                0,
                Clock.System.now(),
                { _: ThumbnailResize -> pafImageOf(ImageRequest.Builder(context).build()) as PafImageResource },
                "variantText",
                null
            )
        }
        val flow = flowOf(
            PagingData.from(
                games,
                LoadStates(
                    LoadState.Loading,
                    LoadState.Loading,
                    LoadState.Loading
                )
            )
        )
        BingoHorizontalGameList(
            "Game list title",
            flow,
            GameListConstraint.Landscape(GameListVariant.Wide),
            { }
        )
    }
}
