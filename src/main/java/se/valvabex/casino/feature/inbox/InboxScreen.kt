@file:OptIn(ExperimentalMaterial3Api::class)

package se.valvabex.casino.feature.inbox

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.valvabex.core.id.MessageId
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSwipeDismissBox
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.core.resources.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Composable
fun InboxScreen(
    uiState: InboxUiState,
    onOpenItem: (MessageId) -> Unit,
    modifier: Modifier = Modifier,
) {
    val navigator = LocalNavigator.current

    val pullToRefreshState = rememberPullToRefreshState()
    // Set to true only by a pull gesture, and cleared once paging reports idle. It also tells the
    // loader below whether the pull indicator is already showing progress.
    var isRefreshingInbox by remember { mutableStateOf(false) }
    val inboxPagingItems = uiState.inbox.collectAsLazyPagingItems()

    // Keyed on the idle flag, so this runs only when paging flips between loading and idle. It is
    // the only place the pull-to-refresh flag goes back to false. Without it the refresh indicator
    // would keep spinning after the reload finishes.
    LaunchedEffect(inboxPagingItems.loadState.isIdle) {
        if (inboxPagingItems.loadState.isIdle) isRefreshingInbox = false
    }

    val messageManager = LocalPafMessageManager.current

    // Keyed on the error value, so a given error is shown once. A null error shows nothing, and
    // the same error value will not show again until the value changes.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { pafError ->
            messageManager.showMessage(
                message = pafError.message,
            )
        }
    }

    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = { PafText(text = pafTextOf(R.string.inbox_page_title)) },
                navigationIcon = {
                    PafButton(
                        onClick = { navigator.up() },
                        style = PafButtonStyle.Text,
                    ) {
                        PafIcon(source = pafImageOf(Icons.AutoMirrored.Outlined.ArrowBack))
                    }
                },
                actions = {
                    if (inboxPagingItems.itemCount > 0) {
                        PafButton(
                            onClick = uiState.onToggleEditMode,
                            style = PafButtonStyle.Text,
                        ) {
                            PafIcon(source = pafImageOf(Icons.Outlined.Edit))
                        }
                    }
                }
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
        content = {
            PullToRefreshBox(
                isRefreshing = isRefreshingInbox,
                onRefresh = {
                    isRefreshingInbox = true
                    inboxPagingItems.refresh()
                },
                state = pullToRefreshState,
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(PafTheme.spacing.large),
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
                ) {
                    // The loader row stays at the top while any paging load is running, including
                    // appends, not only the first load.
                    if (!inboxPagingItems.loadState.isIdle) {
                        item {
                            // During a pull refresh this draws zero placeholder cards, because the
                            // pull indicator already shows progress. Any other load draws three
                            // shimmer cards.
                            PagingLoaderState(loading = isRefreshingInbox)
                        }
                    }
                    items(count = inboxPagingItems.itemCount) { index ->
                        val item = inboxPagingItems[index] ?: return@items
                        // All rows share one actionLoading flag, so one pending action disables
                        // swiping on every row at once.
                        InboxMessageItem(
                            item = item,
                            showActions = uiState.isEditing,
                            onOpenItem = onOpenItem,
                            onRemove = { uiState.onRemove(item.messageId) },
                            onToggleReadStatus = { uiState.onToggleReadStatus(item.messageId) },
                            onMarkAsUnread = { uiState.onMarkAsUnread(item.messageId) },
                            actionLoading = uiState.actionLoading,
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun PreviewInboxScreen() {

    // The flow never emits, so the list has no items and the edit action stays hidden in the
    // preview.
    val preview = InboxUiState(
        inbox = flow { }
    )

    PafTheme {
        InboxScreen(
            uiState = preview,
            onOpenItem = {}
        )
    }
}

@Composable
fun DismissDeleteBackgroundContent(
    swipeToDismissBoxState: SwipeToDismissBoxState,
    modifier: Modifier = Modifier,
    onRemove: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(PafTheme.legacyColors.error),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Row(
            modifier = Modifier
                .padding(PafTheme.spacing.large)
                .clickable {
                    onRemove()
                    // The action runs first, then the row snaps back to Settled. Swiping only
                    // reveals the action and removes nothing by itself. snapTo suspends, so it
                    // needs this scope.
                    coroutineScope.launch {
                        swipeToDismissBoxState.snapTo(SwipeToDismissBoxValue.Settled)
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        ) {
            PafText(
                text = pafTextOf(R.string.action_delete),
                color = PafTheme.legacyColors.textOnPrimary,
            )
            PafIcon(
                source = pafImageOf(Icons.Outlined.Delete),
                color = PafTheme.legacyColors.textOnPrimary,
            )
        }
    }
}

@Composable
fun DismissMarkAsReadBackgroundContent(
    swipeToDismissBoxState: SwipeToDismissBoxState,
    modifier: Modifier = Modifier,
    onMarkAsUnread: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(PafTheme.legacyColors.backgroundGradient),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier
                .padding(PafTheme.spacing.large)
                .clickable {
                    onMarkAsUnread()
                    // The callback runs before the row is snapped back to Settled, the same order
                    // as the delete background.
                    coroutineScope.launch {
                        swipeToDismissBoxState.snapTo(SwipeToDismissBoxValue.Settled)
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        ) {
            PafIcon(
                source = pafImageOf(Icons.Outlined.Edit)
            )
            PafText(
                text = pafTextOf(R.string.action_mark_as_unread),
            )

        }
    }
}

@Composable
fun DismissBackgroundContent(
    swipeToDismissBoxState: SwipeToDismissBoxState,
    onRemove: () -> Unit,
    onMarkAsUnread: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Swiping from end to start reveals delete, which is aligned to the end. Swiping from start to
    // end reveals mark-as-unread, which is aligned to the start. Settled draws no background.
    when (swipeToDismissBoxState.dismissDirection) {
        SwipeToDismissBoxValue.EndToStart -> DismissDeleteBackgroundContent(
            swipeToDismissBoxState = swipeToDismissBoxState,
            onRemove = onRemove,
        )

        SwipeToDismissBoxValue.StartToEnd -> DismissMarkAsReadBackgroundContent(
            swipeToDismissBoxState = swipeToDismissBoxState,
            onMarkAsUnread = onMarkAsUnread
        )

        SwipeToDismissBoxValue.Settled -> Unit // no-op
    }
}

@Composable
private fun InboxMessageItem(
    item: InboxMessageItem,
    showActions: Boolean,
    onOpenItem: (MessageId) -> Unit,
    onRemove: () -> Unit,
    onToggleReadStatus: () -> Unit,
    onMarkAsUnread: () -> Unit,
    actionLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The threshold is a fixed 72dp converted to pixels. For example, at density 2.0 it is 144px,
    // regardless of how wide the row is.
    val thresholdPx = with(density) { 72.dp.toPx() }

    val swipeToDismissBoxState = rememberSwipeToDismissBoxState(
        positionalThreshold = { thresholdPx },
    )

    // The derived state changes only when the row moves between settled and unsettled. This way
    // the timer effect below restarts on that change rather than on every swipe frame.
    val actionsVisible by remember {
        derivedStateOf { swipeToDismissBoxState.currentValue != SwipeToDismissBoxValue.Settled }
    }

    // Revealed swipe actions close again on their own after a while
    LaunchedEffect(actionsVisible) {
        // If the row settles first, the effect is cancelled and restarted with false, so the
        // pending snap never fires.
        if (actionsVisible) {
            delay(5.seconds)
            swipeToDismissBoxState.snapTo(SwipeToDismissBoxValue.Settled)
        }
    }

    val cardStyle = PafCardStyle.Regular
    PafSwipeDismissBox(
        state = swipeToDismissBoxState,
        backgroundContent = {
            PafCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(),
                style = cardStyle,
            ) {
                // While an action is pending, the revealed background shimmers, and swiping is
                // disabled through the enabled flag below.
                DismissBackgroundContent(
                    swipeToDismissBoxState = swipeToDismissBoxState,
                    onRemove = onRemove,
                    onMarkAsUnread = onMarkAsUnread,
                    modifier = Modifier.placeholder(
                        visible = actionLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                )
            }
        },
        enableDismissFromStartToEnd = item.isOpened,
        gesturesEnabled = !actionLoading,
    ) {
        // Tapping the card opens the message even in edit mode. Edit actions are separate buttons
        // inside the card.
        PafCard(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOpenItem(item.messageId) },
            style = cardStyle,
            content = InboxMessageItemBody(
                editMode = showActions,
                message = item,
                onRemove = onRemove,
                onMarkAsUnread = onMarkAsUnread,
                onMarkAsRead = onToggleReadStatus,
            ),
        )
    }
}


@Composable
private fun PagingLoaderState(
    loading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // If loading is true, nothing is drawn. Otherwise three 72dp shimmer cards are drawn.
        repeat(if (loading) 0 else 3) {
            PafCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            ) {

            }
        }
    }
}

@Composable
fun PafInboxItemEditableActions(
    showActions: Boolean,
    isOpened: Boolean,
    onRemove: () -> Unit,
    onToggleReadStatus: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When showActions is false, the content is empty, so leaving edit mode animates the buttons
    // out to nothing.
    AnimatedContent(
        modifier = modifier,
        targetState = showActions,
        label = "edit actions"
    ) { visible ->
        if (visible) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
                verticalAlignment = Alignment.Top
            ) {
                PafButton(
                    onClick = onToggleReadStatus,
                    style = PafButtonStyle.Text,
                ) {
                    // The label follows isOpened. An opened message offers "mark as unread", and
                    // an unopened one offers "mark as read".
                    PafText(
                        text = pafTextOf(
                            if (isOpened) R.string.action_mark_as_unread else R.string.action_mark_as_read
                        ),
                    )
                }

                PafButton(
                    onClick = onRemove,
                    style = PafButtonStyle.Text,
                ) {
                    PafText(
                        text = pafTextOf(R.string.action_delete),
                    )
                }
            }
        }
    }
}
