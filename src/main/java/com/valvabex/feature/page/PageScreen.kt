/*
 * Draws a page whose body depends on PageUiState: Loading shows placeholder skeletons, Success
 * shows a category dropdown above the page blocks, and Error shows a reload button. User actions
 * go out through two callbacks: eventSink for page events such as Reload, and onNavigate for route
 * changes. A bottom overlay menu is built from the Success state, and a pull-to-refresh wrapper
 * keeps a local refreshing flag. That flag is set when the user pulls and cleared once a state
 * other than Loading arrives.
 */
package com.valvabex.feature.page

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valvabex.feature.page.components.CategoryDropdown
import com.valvabex.feature.page.components.LoadingCategoryDropdown
import com.valvabex.feature.page.components.LoadingGameCardsSection
import com.valvabex.feature.page.components.PageBlocksContent
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.badge.PafBadge
import com.valvabex.ui.components.badge.PafBadgeShape
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.components.layout.PafPrimaryActionContainer
import com.valvabex.ui.components.loader.PafPullToRefreshBox
import com.valvabex.ui.components.menu.PafOverlayMenu
import com.valvabex.ui.components.menu.PafOverlayMenuItem
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PageScreen(
    uiState: PageUiState,
    eventSink: (PageUiEvent) -> Unit,
    onNavigate: (PageNavigateUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only Success carries bottomMenu, so Loading and Error give an empty persistent list and the
    // footer menu shows no items. Each item shows a circular badge dot only when showAlert is
    // true, and a click sends that item's route through onNavigate.
    val overlayBottomMenuItems =
        when (uiState) {
            is PageUiState.Success -> uiState.bottomMenu.map { menuItem ->
                PafOverlayMenuItem(
                    label = menuItem.label,
                    icon = menuItem.icon,
                    selected = menuItem.selected,
                    badge = {
                        if (menuItem.showAlert)
                            PafBadge(
                                shape = PafBadgeShape.CIRCULAR
                            ) {}
                    },
                    onClick = { onNavigate(PageNavigateUiEvent.OverlayMenuItem(menuItem.route)) }
                )
            }
                .toImmutableList()

            else -> persistentListOf()
        }

    PafScaffold(
        modifier = modifier
    ) {
        // The content lambda gets actionSize, the footer's measured size. Its height becomes the
        // bottom content padding for Success, so the page blocks can scroll clear of the overlay
        // menu.
        PafPrimaryActionContainer(
            footer = {
                Box(
                    modifier = Modifier
                        .padding(all = PafTheme.spacing.large)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    PafOverlayMenu(navigationItems = overlayBottomMenuItems)
                }
            },
            content = { actionSize ->
                val pullToRefreshState = rememberPullToRefreshState()
                var isRefreshing by remember { mutableStateOf(false) }

                LaunchedEffect(uiState) {
                    // The effect runs again each time a different uiState arrives. For example, a
                    // pull sets the flag to true and sends Reload, the flag stays true while the
                    // state is Loading, and it turns false when Success or Error arrives.
                    if (uiState !is PageUiState.Loading) isRefreshing = false
                }

                PafPullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = {
                        isRefreshing = true
                        eventSink(PageUiEvent.Reload)
                    },
                    modifier = Modifier.fillMaxSize(),
                    state = pullToRefreshState
                ) {
                    // Error maps to key false while Loading and Success map to true. So only moves
                    // into or out of Error get the content transition, and the lambda's uiState is
                    // the target state being drawn, not the outer parameter.
                    AnimatedContent(
                        targetState = uiState,
                        label = "home content",
                        // Loading and Success share a key, so switching between them does not animate
                        contentKey = { it is PageUiState.Loading || it is PageUiState.Success }
                    ) { uiState ->
                        when (uiState) {
                            is PageUiState.Loading -> PageLoadingContent()

                            is PageUiState.Success -> PageSuccessContent(
                                uiState,
                                eventSink,
                                onNavigate,
                                PaddingValues(bottom = actionSize.height),
                                Modifier.fillMaxSize()
                            )

                            is PageUiState.Error -> Box(
                                Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // The reload button sends the same Reload event as a pull, but it
                                // does not set isRefreshing, so no refresh indicator appears from
                                // this path.
                                PafErrorView(
                                    actionsTop = {
                                        PafButton(
                                            onClick = { eventSink(PageUiEvent.Reload) }
                                        ) {
                                            Text(text = stringResource(R.string.reload))
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        )
    }

}

/**
 * Stacks the category dropdown, built from uiState.menu with uiState.selectedMenuItem marked,
 * above the page blocks, using a large vertical gap between them. Only the blocks get
 * contentPadding, so the footer-height bottom padding applies to the scrolling blocks and not to
 * the dropdown. Both children get eventSink, and the blocks also get onNavigate.
 */
@Composable
fun PageSuccessContent(
    uiState: PageUiState.Success,
    eventSink: (event: PageUiEvent) -> Unit,
    onNavigate: (PageNavigateUiEvent) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        CategoryDropdown(
            selectedOption = uiState.selectedMenuItem,
            options = uiState.menu,
            modifier = Modifier.padding(horizontal = PafTheme.spacing.xl),
            eventSink = eventSink
        )

        PageBlocksContent(
            uiState = uiState,
            onNavigate = onNavigate,
            eventSink = eventSink,
            values = contentPadding
        )
    }
}

/**
 * Draws a skeleton laid out like the success content: a placeholder dropdown, then three wide
 * portrait card placeholders, then two wide landscape card placeholders. Each card section has its
 * own remembered constraints state and extra-large vertical padding. It is called with no
 * modifier, so the Column only takes the space its children need.
 */
@Composable
fun PageLoadingContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingCategoryDropdown()

        val portraitConstraintsState = rememberGameListConstraintsState(
            GameListConstraint.Portrait(
                GameListVariant.Wide
            )
        )
        LoadingGameCardsSection(
            count = 3,
            hideSpacer = false,
            constraintState = portraitConstraintsState,
            modifier = Modifier.padding(vertical = PafTheme.spacing.xl)
        )

        val landscapeConstraintsState =
            rememberGameListConstraintsState(
                GameListConstraint.Landscape(
                    GameListVariant.Wide
                )
            )
        LoadingGameCardsSection(
            count = 2,
            hideSpacer = false,
            constraintState = landscapeConstraintsState,
            modifier = Modifier.padding(vertical = PafTheme.spacing.xl)
        )
    }
}
