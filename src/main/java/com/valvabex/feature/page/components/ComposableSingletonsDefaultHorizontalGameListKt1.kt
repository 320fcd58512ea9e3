/*
 * Supplies a fixed composable lambda for previewing DefaultHorizontalGameList. It is held in an
 * object, so the lambda is created once. It builds a one-shot flow holding one PagingData snapshot
 * of 20 games. The list is shown as a narrow portrait row titled "Game list title" that draws from
 * the THUMBNAIL image source, with a click handler that does nothing.
 */
package com.valvabex.feature.page.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.valvabex.api.core.cloudflare.ThumbnailResize
import com.valvabex.core.id.GameSlug
import com.valvabex.core.resources.R
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.games.model.Thumbnail
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.core.pafImageOf
import kotlinx.coroutines.flow.flowOf

/**
 * Each game gets slug "slug N" and a one-based title. For example, index 0 becomes slug "slug 0"
 * with "title 1", and index 19 becomes "slug 19" with "title 20". Both Thumbnail arguments hold
 * three remembered lambdas that ignore the requested ThumbnailResize and return the logo drawable.
 * All three load states are NotLoading(false), so paging treats the snapshot as loaded without the
 * end of pagination reached. Every item uses LaunchTarget.Game.
 */
internal object ComposableSingletonsDefaultHorizontalGameListKt {
    // Preview content: a narrow portrait list of 20 placeholder games
    internal val lambda_1: @Composable () -> Unit = {
        DefaultHorizontalGameList(
            flowOf(
                PagingData.from(
                    List(20) { index ->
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
                    },
                    LoadStates(
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false),
                    ),
                ),
            ),
            "Game list title",
            GameListConstraint.Portrait(GameListVariant.Narrow),
            GameImageSourceType.THUMBNAIL,
            remember { { _: Game -> } },
            false,
        )
    }
}
