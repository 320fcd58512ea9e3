/*
 * Renders the gaming history screen in Compose as a scaffold with a top bar, whose body switches
 * on GamingHistoryUiState to show an error view with a retry button, a shimmering placeholder
 * layout, or the loaded content. The loaded content is one lazy list: a spacer, the product group
 * tags, the financial summary, and then the paged history items or their load-state rows. Above
 * that list, a modal bottom sheet with bet event details is composed while the state's sheetState
 * is Open. User actions are reported as GamingHistoryUiEvent values through eventSink. Each
 * history item subtype is mapped to a card that receives the fields that subtype carries, and the
 * previews build sample states for each branch.
 */
package se.valvabex.casino.feature.gaminghistory

import com.valvabex.data.history.model.financial.Transactions
import com.valvabex.data.history.model.financial.Period
import com.valvabex.data.history.model.financial.Gaming
import com.valvabex.data.gaminghistory.model.ProductGroup
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.gaminghistory.model.GamingHistoryItem
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.pafPagerLoadStatesItems
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafTag
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal
import se.valvabex.casino.feature.gaminghistory.components.BetEventDetails
import se.valvabex.casino.feature.gaminghistory.components.GamingHistoryItemCard
import se.valvabex.casino.feature.gaminghistory.components.UnknownHistoryItemCard
import unnamed.PafModalBottomSheet

/**
 * The top bar sits outside the state switch, so it is drawn in the loading, error and success
 * states alike. The body below it depends only on which subtype uiState is.
 */
@Composable
fun GamingHistoryScreen(
    uiState: GamingHistoryUiState,
    eventSink: (GamingHistoryUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    PafScaffold(
        modifier = modifier,
        topBar = {
            GamingHistoryTopAppBar(eventSink = eventSink)
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // Each branch gets only what it uses: the error view gets the sink, the loading view gets
        // nothing, and the success view gets both the state and the sink.
        when (uiState) {
            is GamingHistoryUiState.Error -> GamingHistoryErrorContent(
                eventSink = eventSink,
            )

            is GamingHistoryUiState.Loading -> GamingHistoryLoadingContent()

            is GamingHistoryUiState.Success -> GamingHistorySuccessContent(
                uiState = uiState,
                eventSink = eventSink,
            )
        }
    }
}

/**
 * The bar's title comes from a string resource.
 */
@Composable
private fun GamingHistoryTopAppBar(
    eventSink: (GamingHistoryUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // GamingHistoryTopAppBarContent(eventSink) returns a composable lambda rather than drawing
    // directly, so it is invoked inside the navigation icon slot to place its content there.
    PafTopAppBar(
        title = { Text(stringResource(R.string.header_gaming_history)) },
        modifier = modifier,
        navigationIcon = { GamingHistoryTopAppBarContent(eventSink).invoke() },
    )
}

/**
 * Error body for the whole screen. Its single action emits GamingHistoryUiEvent.Retry, and
 * whatever consumes the sink decides how to reload.
 */
@Composable
private fun GamingHistoryErrorContent(
    eventSink: (GamingHistoryUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    PafErrorView(
        modifier = modifier,
    ) {
        RetryButton(onRetry = { eventSink(GamingHistoryUiEvent.Retry) })
    }
}

/**
 * Skeleton shown before any data arrives. It draws a 200dp card, a row of five tags and a 100dp
 * card, each covered by a shimmer placeholder and separated by xxl spacers.
 */
@Composable
private fun GamingHistoryLoadingContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(PafTheme.spacing.xxl))
        // The card has empty content, so its size comes entirely from the fixed height and
        // fillMaxWidth, and the placeholder modifier paints the shimmer over that box.
        PafCard(
            modifier = Modifier
                .padding(horizontal = PafTheme.spacing.xxl)
                .height(200.dp)
                .fillMaxWidth()
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            content = {},
        )
        Spacer(Modifier.height(PafTheme.spacing.xxl))
        Row(
            modifier = Modifier.padding(horizontal = PafTheme.spacing.xxl),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
            verticalAlignment = Alignment.Top,
        ) {
            // The count of five is fixed. It does not depend on how many product groups the loaded
            // state will have.
            repeat(5) {
                // enabled = false keeps the placeholder tags from responding to taps while they
                // are only decoration.
                PafTag(
                    enabled = false,
                    modifier = Modifier.placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                    content = {},
                )
            }
        }
        Spacer(Modifier.height(PafTheme.spacing.xxl))
        // A second, shorter placeholder card. Its horizontal padding matches the padding of the
        // cards above it.
        PafCard(
            modifier = Modifier
                .padding(horizontal = PafTheme.spacing.xxl)
                .height(100.dp)
                .fillMaxWidth()
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            content = {},
        )
    }
}

/**
 * Lays out the loaded screen inside one LazyColumn, so the tags, the summary and the history items
 * all scroll together. The bet details sheet is composed after the list and is driven only by
 * uiState.sheetState.
 */
@Composable
internal fun GamingHistorySuccessContent(
    uiState: GamingHistoryUiState.Success,
    eventSink: (GamingHistoryUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsLazyPagingItems remembers its collector per flow instance. If the state hands over
    // a different flow object, collection starts over from an empty list and a fresh refresh.
    val itemsFlow = uiState.itemsFlow.collectAsLazyPagingItems()
    // Only the load-state rows in the else branch use this padding. Paged item cards are composed
    // without a modifier from here.
    val paddingModifier = Modifier.padding(horizontal = PafTheme.spacing.xxl)
    LazyColumn(modifier = modifier) {
        item {
            Spacer(
                modifier = Modifier.height(PafTheme.spacing.xxl),
            )
        }
        // The helper returns a function that takes the LazyItemScope, so it is invoked with this
        // inside the item block. It receives the whole state and the sink, so it can read the
        // state and send events.
        item { GamingHistorySuccessProductGroupTags(uiState, eventSink).invoke(this) }
        item {
            Spacer(
                modifier = Modifier.height(PafTheme.spacing.xxl),
            )
        }
        // Built the same way as the tag row: a scope-taking function invoked with the item's
        // LazyItemScope.
        item { GamingHistorySuccessFinancialSummary(uiState, eventSink).invoke(this) }
        item {
            Spacer(modifier = Modifier.height(PafTheme.spacing.xxl))
        }
        // Paged items are listed once the refresh has finished without errors; otherwise the load state is shown
        if (itemsFlow.loadState.refresh is LoadState.NotLoading && itemsFlow.itemCount != 0) {
            // Keys come from eventId, so eventId must be unique across every loaded page, because
            // LazyColumn does not accept two items with the same key. For a placeholder (null)
            // item, itemKey falls back to a position-based key. The two content types let unknown
            // cards and regular cards be reused only among their own kind.
            items(
                count = itemsFlow.itemCount,
                key = itemsFlow.itemKey { item -> item.eventId },
                contentType = itemsFlow.itemContentType { item ->
                    when (item) {
                        is GamingHistoryItem.Unknown -> "UnknownItemCard"
                        else -> "GamingHistoryItemCard"
                    }
                },
            ) { index ->
                itemsFlow[index]?.let { item ->
                    GamingHistoryItemContent(
                        item = item,
                        onOpenItem = { eventSink(GamingHistoryUiEvent.OpenBetEventDetails(item)) },
                    )
                }
            }
        } else {
            // Used while a refresh is running, when a refresh has failed, or when the pager returned
            // no items. The empty and error rows show the given texts.
            pafPagerLoadStatesItems(
                lazyPagingItems = itemsFlow,
                modifier = paddingModifier,
                emptyListContent = {
                    Text("Data is empty")
                },
                error = {
                    Text("Something wrong")
                },
            )
        }
    }
    // Copying the property into a local val lets the is-check smart-cast it to Open, so sheet.item
    // can be read in the block.
    val sheet = uiState.sheetState
    if (sheet is GamingHistoryItemSheetState.Open) {
        // The sheet stays composed for as long as the state is Open. Dismissing it only sends
        // CloseBetEventDetails, and it disappears once the state that comes back is no longer
        // Open.
        PafModalBottomSheet(
            onDismissRequest = { eventSink(GamingHistoryUiEvent.CloseBetEventDetails) },
        ) {
            // Only the two betting subtypes carry a betId. For example, a BettingCashOut with
            // betId "bet-id" passes "bet-id", while a Refund or a Bet passes null.
            val betId = when (val item = sheet.item) {
                is GamingHistoryItem.BettingBet -> item.betId
                is GamingHistoryItem.BettingCashOut -> item.betId
                else -> null
            }
            // The item's betEvents list is converted to a persistent list each time this sheet
            // content is composed.
            BetEventDetails(
                events = sheet.item.betEvents.toPersistentList(),
                externalBetId = betId,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Shared by the error view. The button text is a literal rather than a string resource.
 */
@Composable
private fun RetryButton(onRetry: () -> Unit) {
    PafButton(onClick = onRetry, content = { Text("Retry") })
}

/**
 * Maps one history item to its card. Adjustment and Campaign pass only the incoming side.
 * Cashback, PokerPayout, Tournament and VirtualItem also pass the product name. Bet, BettingBet,
 * BettingCashOut, PokerTransfer and Refund add the outgoing label and amount. Unknown gets a
 * separate card with only the date, the id and the click. Incoming amounts are formatted here as
 * currency text, while outgoing amounts are passed on unformatted as BigDecimal.
 */
@Composable
internal fun GamingHistoryItemContent(item: GamingHistoryItem, onOpenItem: () -> Unit, modifier: Modifier = Modifier) {
    @Suppress("CognitiveComplexMethod")
    when (item) {
        is GamingHistoryItem.Adjustment -> GamingHistoryItemCard(
            modifier = modifier,
            createdAt = item.createdAt,
            eventId = item.eventId,
            incomingLabel = item.incomingLabel,
            incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
            onClick = onOpenItem,
        )

        is GamingHistoryItem.Bet -> {
            // Only Bet and BettingBet swap a zero result for the no-win label. With outgoingAmount
            // -5.0 and incomingAmount 0, the card shows the stake and "no win"; with 20.0 it shows
            // 20.0 formatted as currency.
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = if (item.incomingAmount.compareTo(BigDecimal.ZERO) == 0) {
                    // compareTo ignores scale, so any zero amount, such as BigDecimal("0.00"),
                    // gets the no-win label.
                    pafTextOf(R.string.label_no_win)
                } else {
                    pafTextOf(item.incomingAmount.pafFormatCurrency())
                },
                onClick = onOpenItem,
                productName = item.productName,
                outgoingLabel = item.outgoingLabel,
                outgoingAmount = item.outgoingAmount,
            )
        }

        is GamingHistoryItem.BettingBet -> {
            // The betId that BettingBet carries is not passed to the card. It is read only when
            // the details sheet resolves the external bet id.
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = if (item.incomingAmount.compareTo(BigDecimal.ZERO) == 0) {
                    // Same zero check as the Bet branch, so the same scale rule applies. A zero
                    // written as "0.0" is shown as no win.
                    pafTextOf(R.string.label_no_win)
                } else {
                    pafTextOf(item.incomingAmount.pafFormatCurrency())
                },
                onClick = onOpenItem,
                productName = item.productName,
                outgoingLabel = item.outgoingLabel,
                outgoingAmount = item.outgoingAmount,
            )
        }

        is GamingHistoryItem.BettingCashOut -> {
            // Unlike the bet branches, a cash out has no zero check, so an incomingAmount of 0 is
            // formatted as a currency amount rather than shown with the no-win label.
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
                productName = item.productName,
                outgoingLabel = item.outgoingLabel,
                outgoingAmount = item.outgoingAmount,
            )
        }

        is GamingHistoryItem.Campaign -> {
            // Campaign has the same shape as Adjustment: no product name and no outgoing side.
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
            )
        }

        is GamingHistoryItem.Cashback -> {
            // Cashback passes the product name but no outgoing label or amount. PokerPayout,
            // Tournament and VirtualItem below follow the same shape.
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
                productName = item.productName,
            )
        }

        is GamingHistoryItem.PokerPayout -> {
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
                productName = item.productName,
            )
        }

        is GamingHistoryItem.PokerTransfer -> {
            // PokerTransfer passes both sides, so a transfer shows its outgoing amount next to its
            // incoming one.
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
                productName = item.productName,
                outgoingLabel = item.outgoingLabel,
                outgoingAmount = item.outgoingAmount,
            )
        }

        is GamingHistoryItem.Refund -> {
            // Refund passes both sides with no zero check on the incoming amount.
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
                productName = item.productName,
                outgoingLabel = item.outgoingLabel,
                outgoingAmount = item.outgoingAmount,
            )
        }

        is GamingHistoryItem.Tournament -> {
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
                productName = item.productName,
            )
        }

        is GamingHistoryItem.VirtualItem -> {
            GamingHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                incomingLabel = item.incomingLabel,
                incomingAmount = pafTextOf(item.incomingAmount.pafFormatCurrency()),
                onClick = onOpenItem,
                productName = item.productName,
            )
        }

        is GamingHistoryItem.Unknown -> {
            // Unknown items have no labels or amounts to show. They stay clickable, so opening one
            // still sends OpenBetEventDetails with the item.
            UnknownHistoryItemCard(
                modifier = modifier,
                createdAt = item.createdAt,
                eventId = item.eventId,
                onClick = onOpenItem,
            )
        }
    }
}

/**
 * Full success preview with one item for each of the twelve subtypes in GamingHistoryItemContent.
 * The event ids are all distinct, as the list keys require.
 */
@Preview
@Composable
private fun GamingHistoryScreenPreview() {
    // The Bet item's 20.0 result goes through the formatted-amount path. Only an incomingAmount
    // equal to zero would show the no-win label.
    val previewItems = listOf(
        GamingHistoryItem.Adjustment(
            eventId = "1708738010",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            incomingLabel = "Adjustment",
            incomingAmount = BigDecimal("20.0"),
        ),
        GamingHistoryItem.Bet(
            eventId = "1708738011",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Hand of midas",
            outgoingLabel = "Stake",
            outgoingAmount = BigDecimal("-5.0"),
            incomingLabel = "Result",
            incomingAmount = BigDecimal("20.0"),
        ),
        GamingHistoryItem.BettingBet(
            eventId = "1708738012",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Bet product",
            outgoingLabel = "Stake",
            outgoingAmount = BigDecimal("-5.0"),
            incomingLabel = "Result",
            incomingAmount = BigDecimal("10.0"),
            betId = "bet-id",
        ),
        GamingHistoryItem.Campaign(
            eventId = "1708738013",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            incomingLabel = "Campaign",
            incomingAmount = BigDecimal("10.0"),
        ),
        GamingHistoryItem.Cashback(
            eventId = "1708738014",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Cashback product",
            incomingLabel = "Cashback",
            incomingAmount = BigDecimal("10.0"),
        ),
        GamingHistoryItem.BettingCashOut(
            eventId = "1708738015",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Betting product",
            outgoingLabel = "Stake",
            outgoingAmount = BigDecimal("-5.0"),
            incomingLabel = "Cash out",
            incomingAmount = BigDecimal("10.0"),
            betId = "bet-id",
        ),
        GamingHistoryItem.PokerPayout(
            eventId = "1708738016",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Poker product",
            incomingLabel = "Payout from poker",
            incomingAmount = BigDecimal("10.0"),
        ),
        GamingHistoryItem.PokerTransfer(
            eventId = "1708738017",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Poker product",
            outgoingLabel = "Transfer from",
            outgoingAmount = BigDecimal("-5.0"),
            incomingLabel = "Transfer to",
            incomingAmount = BigDecimal("10.0"),
        ),
        GamingHistoryItem.Refund(
            eventId = "1708738018",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Refund",
            outgoingLabel = "Stake",
            outgoingAmount = BigDecimal("-5.0"),
            incomingLabel = "Refund",
            incomingAmount = BigDecimal("10.0"),
        ),
        GamingHistoryItem.Tournament(
            eventId = "1708738019",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Tournament product",
            incomingLabel = "Tournament",
            incomingAmount = BigDecimal("10.0"),
        ),
        GamingHistoryItem.VirtualItem(
            eventId = "1708738020",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            productName = "Virtual product",
            incomingLabel = "In-game purchase",
            incomingAmount = BigDecimal("10.0"),
        ),
        GamingHistoryItem.Unknown(
            eventId = "1708738021",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
        ),
    )
    // PagingData.from with only a list reports its load states as not loading, so the screen takes
    // the items branch and shows all twelve cards.
    val pagingData = PagingData.from<GamingHistoryItem>(previewItems)

    PafTheme {
        // With sheetState Closed, no bottom sheet is composed. The gaming and transactions values
        // only feed the summary helper.
        GamingHistoryScreen(
            uiState = GamingHistoryUiState.Success(
                itemsFlow = flowOf(pagingData),
                productGroups = ProductGroup.entries.toPersistentList(),
                sheetState = GamingHistoryItemSheetState.Closed,
                selectedProductGroup = ProductGroup.ALL,
                gaming = Gaming(
                    totalAmount = BigDecimal("100"),
                    betAmount = BigDecimal("100"),
                    winAmount = BigDecimal("200"),
                ),
                transactions = Transactions(
                    depositAmount = BigDecimal("100"),
                    withdrawalAmount = BigDecimal("50"),
                ),
                periods = Period.sortedPeriods.toPersistentList(),
                selectedPeriod = Period.YEAR,
                isLoadingNewPeriod = false,
            ),
            eventSink = {},
        )
    }
}

/**
 * Shows the skeleton body alone, without the scaffold or the top bar.
 */
@Preview
@Composable
private fun GamingHistoryScreenLoadingPreview() {
    PafTheme {
        GamingHistoryLoadingContent()
    }
}

/**
 * Shows the error body alone. The empty sink makes the retry button do nothing here.
 */
@Preview
@Composable
private fun GamingHistoryScreenErrorPreview() {
    PafTheme {
        GamingHistoryErrorContent(
            eventSink = {},
        )
    }
}

/**
 * Preview for a refresh that has failed even though data is present.
 */
@Preview
@Composable
private fun GamingHistoryScreenItemErrorPreview() {
    val previewItems = listOf<GamingHistoryItem>(
        GamingHistoryItem.Adjustment(
            eventId = "1708738010",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            incomingLabel = "Adjustment",
            incomingAmount = BigDecimal("20.0"),
        ),
    )
    // Because refresh is LoadState.Error, the check before the items fails even with one item
    // present. The list therefore goes to pafPagerLoadStatesItems, which shows the error text in
    // place of the Adjustment card.
    val pagingData = PagingData.from(
        data = previewItems,
        sourceLoadStates = LoadStates(
            refresh = LoadState.Error(Throwable()),
            prepend = LoadState.Error(Throwable()),
            append = LoadState.Error(Throwable()),
        ),
    )

    // The state is otherwise identical to the full preview, so only the load states differ between
    // the two.
    PafTheme {
        GamingHistoryScreen(
            uiState = GamingHistoryUiState.Success(
                itemsFlow = flowOf(pagingData),
                productGroups = ProductGroup.entries.toPersistentList(),
                sheetState = GamingHistoryItemSheetState.Closed,
                selectedProductGroup = ProductGroup.ALL,
                gaming = Gaming(
                    totalAmount = BigDecimal("100"),
                    betAmount = BigDecimal("100"),
                    winAmount = BigDecimal("200"),
                ),
                transactions = Transactions(
                    depositAmount = BigDecimal("100"),
                    withdrawalAmount = BigDecimal("50"),
                ),
                periods = Period.sortedPeriods.toPersistentList(),
                selectedPeriod = Period.YEAR,
                isLoadingNewPeriod = false,
            ),
            eventSink = {},
        )
    }
}

/**
 * Preview with a single Adjustment item and isLoadingNewPeriod set to false.
 */
@Preview
@Composable
private fun GamingHistoryScreenLoadingByNewPeriodPreview() {
    val previewItems = listOf(
        GamingHistoryItem.Adjustment(
            eventId = "1708738010",
            createdAt = "04 June, 2024 12:59",
            betEvents = emptyList(),
            incomingLabel = "Adjustment",
            incomingAmount = BigDecimal("20.0"),
        ),
    )
    // Uses the default load states like the full preview, so the one Adjustment card is shown
    // below the tags and summary.
    val pagingData = PagingData.from<GamingHistoryItem>(previewItems)

    PafTheme {
        GamingHistoryScreen(
            uiState = GamingHistoryUiState.Success(
                itemsFlow = flowOf(pagingData),
                productGroups = ProductGroup.entries.toPersistentList(),
                sheetState = GamingHistoryItemSheetState.Closed,
                selectedProductGroup = ProductGroup.ALL,
                gaming = Gaming(
                    totalAmount = BigDecimal("100"),
                    betAmount = BigDecimal("100"),
                    winAmount = BigDecimal("200"),
                ),
                transactions = Transactions(
                    depositAmount = BigDecimal("100"),
                    withdrawalAmount = BigDecimal("50"),
                ),
                periods = Period.sortedPeriods.toPersistentList(),
                selectedPeriod = Period.YEAR,
                isLoadingNewPeriod = false,
            ),
            eventSink = {},
        )
    }
}
