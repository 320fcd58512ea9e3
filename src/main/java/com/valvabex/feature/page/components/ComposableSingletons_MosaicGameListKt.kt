/*
 * Provides two fixed composable bodies that render MosaicGameList under a constant title. One gets
 * a flow that never emits, and the other gets a single page of twenty placeholder games. Each body
 * is wrapped once by composableLambdaInstance into a singleton field, so callers reuse the same
 * lambda object rather than allocating a new one. The click handlers in both bodies do nothing.
 */
package com.valvabex.feature.page.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.id.GameSlug
import com.valvabex.core.resources.R
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.games.model.Thumbnail
import com.valvabex.ui.core.pafImageOf
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The internal lambdas used by composables in `MosaicGameList.kt`.
 */
@Suppress("unused")
object ComposableSingletons_MosaicGameListKt {
    /**
     * emptyFlow completes without emitting any PagingData, so the list gets no page at all, which
     * is not the same as getting an empty page.
     */
    private val mosaicGameListEmpty: @Composable () -> Unit = {
        MosaicGameList("Game list title", emptyFlow(), {})
    }

    // Preview content: 20 placeholder games, every thumbnail showing the app logo.
    private val mosaicGameListWithGames: @Composable () -> Unit = {
        val games = List(20) { index ->
            Game(
                GameSlug("slug $index"),
                "title ${index + 1}",
                "category",
                "status",
                Thumbnail(
                    remember { { _: ThumbnailResize -> pafImageOf(R.drawable.ic_logo) } },
                    remember { { _: ThumbnailResize -> pafImageOf(R.drawable.ic_logo) } },
                    remember { { _: ThumbnailResize -> pafImageOf(R.drawable.ic_logo) } },
                ),
                Thumbnail(
                    remember { { _: ThumbnailResize -> pafImageOf(R.drawable.ic_logo) } },
                    remember { { _: ThumbnailResize -> pafImageOf(R.drawable.ic_logo) } },
                    remember { { _: ThumbnailResize -> pafImageOf(R.drawable.ic_logo) } },
                ),
                "",
                "supplier",
                false,
                null,
                LaunchTarget.Game,
            )
        }
        val `games$flow` = flowOf(
            PagingData.from(
                games,
                LoadStates(
                    LoadState.NotLoading(false),
                    LoadState.NotLoading(false),
                    LoadState.NotLoading(false),
                ),
            )
        )
        MosaicGameList(
            "Game list title",
            `games$flow`,
            remember { { _: Game -> } },
        )
    }

    /**
     * composableLambdaInstance takes a key, a tracked flag and the block; here the key is the
     * integer and tracking is off. The cast exposes the Composer and Int parameters that the
     * composable body is invoked with.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-6391401, false, mosaicGameListEmpty) as Function2<Composer, Int, Unit>

    /**
     * The wrapped body titles its games from "title 1" to "title 20" through index + 1, while the
     * slugs run from "slug 0" to "slug 19". Refresh, prepend and append are each NotLoading with
     * endOfPaginationReached set to false.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(421627641, false, mosaicGameListWithGames) as Function2<Composer, Int, Unit>
}
