/*
 * Provides ready-made composable content that draws DefaultHorizontalGameList from fixed in-memory
 * paging data, in three loading situations. Each lambda builds Game values and wraps them in
 * PagingData.from with explicit LoadStates, given in refresh, prepend, append order. It passes a
 * flowOf of that data to the list, together with the same title, a portrait narrow constraint, the
 * thumbnail image source, an empty callback and false. Every thumbnail image comes from the same
 * drawable, so items differ only in slug and title. The lambdas share no state and can be invoked
 * in any order, but only inside a composition, because they are @Composable.
 */
package com.valvabex.feature.page.components

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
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
 * As a Kotlin object, this is initialized once on first access, so each lambda below is built once
 * and then reused by every caller. The properties are var, so code in this module could reassign
 * one, and later readers would get the replacement. Each Thumbnail receives lambdas rather than
 * images, so pafImageOf runs only if and when those lambdas are invoked, not while the games are
 * built. Because flowOf emits a single PagingData and then completes, no later page or load-state
 * change ever comes from these flows.
 */
internal object ComposableSingletonsDefaultHorizontalGameListKt {
    /**
     * Three games written out by hand follow the same numbering as the generated lists below: slug
     * 0 gets title 1, and slug 2 gets title 3. Refresh and prepend are NotLoading(false), meaning
     * the end of pagination has not been reached, while append is Loading. This is the same load
     * situation as lambda_3, but with three items instead of two. The empty string, "supplier",
     * false, null and LaunchTarget.Game are identical for every game in this object.
     */
    internal var lambda_1: @Composable () -> Unit = {
        DefaultHorizontalGameList(
            flowOf(
                PagingData.from(
                    listOf(
                        Game(
                            GameSlug("slug 0"),
                            "title 1",
                            "category",
                            "status",
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            "",
                            "supplier",
                            false,
                            null,
                            LaunchTarget.Game,
                        ),
                        Game(
                            GameSlug("slug 1"),
                            "title 2",
                            "category",
                            "status",
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            "",
                            "supplier",
                            false,
                            null,
                            LaunchTarget.Game,
                        ),
                        Game(
                            GameSlug("slug 2"),
                            "title 3",
                            "category",
                            "status",
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            "",
                            "supplier",
                            false,
                            null,
                            LaunchTarget.Game,
                        )),
                    LoadStates(
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false),
                        LoadState.Loading
                    )
                )
            ),
            "Game list title",
            GameListConstraint.Portrait(GameListVariant.Narrow),
            GameImageSourceType.THUMBNAIL,
            { },
            false
        )
    }

    // Twenty placeholder games while every load state is still loading.
    internal var lambda_2: @Composable () -> Unit = {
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
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            "",
                            "supplier",
                            false,
                            null,
                            LaunchTarget.Game,
                        )
                    },
                    LoadStates(
                        LoadState.Loading,
                        LoadState.Loading,
                        LoadState.Loading
                    )
                )
            ),
            "Game list title",
            GameListConstraint.Portrait(GameListVariant.Narrow),
            GameImageSourceType.THUMBNAIL,
            { },
            false
        )
    }

    // Two games loaded while more items are still being appended.
    internal var lambda_3: @Composable () -> Unit = {
        DefaultHorizontalGameList(
            flowOf(
                PagingData.from(
                    List(2) { index ->
                        Game(
                            GameSlug("slug $index"),
                            "title ${index + 1}",
                            "category",
                            "status",
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
                            Thumbnail(
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) },
                                { pafImageOf(R.drawable.ic_logo) }),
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
                        LoadState.Loading
                    )
                )
            ),
            "Game list title",
            GameListConstraint.Portrait(GameListVariant.Narrow),
            GameImageSourceType.THUMBNAIL,
            { },
            false
        )
    }
}
