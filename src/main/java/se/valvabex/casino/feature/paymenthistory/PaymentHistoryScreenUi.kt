/*
 * Draws the payment history screen: a scaffold with a back button over either a loading column or
 * the success content. The success content collects the paged transactions and shows deposit and
 * withdraw buttons, a tag per direction, the rows and the pager's load states. Every action leaves
 * through onUiEvent as a PaymentHistoryUiEvent. The only state kept here is which transaction's
 * detail sheet is open.
 */
package se.valvabex.casino.feature.paymenthistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.valvabex.data.history.model.transaction.TransactionHistoryItem
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.pafPagerLoadStatesItems
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafTag
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.datetime.Instant
import se.valvabex.casino.feature.paymenthistory.`ComposableSingletons$PaymentHistoryScreenKt` as Singletons
import se.valvabex.casino.feature.paymenthistory.components.TransactionItem
import se.valvabex.casino.feature.paymenthistory.components.TransactionItemDetails
import unnamed.PafModalBottomSheet

/**
 * Model drawn under the shadow loader while the list loads.
 */
internal val placeHolderItem = TransactionHistoryItem(
    reference = "",
    createdAt = Instant.fromEpochSeconds(0),
    amount = BigDecimal.ZERO,
    typeLabel = emptyPafText(),
    methodTypeLabel = emptyPafText(),
    statusLabel = emptyPafText(),
)

/**
 * Stateless: everything comes from uiState, and every user action, the back button included, goes
 * back through onUiEvent.
 */
@Composable
fun PaymentHistoryScreen(
    uiState: PaymentHistoryUiState,
    onUiEvent: (PaymentHistoryUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = Singletons.lambda_8,
                navigationIcon = { PafBackButton(onClick = { onUiEvent(PaymentHistoryUiEvent.Back) }) },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        when (uiState) {
            PaymentHistoryUiState.Loading -> LazyColumn(
                modifier = Modifier.padding(PafTheme.spacing.medium),
            ) {
                // Draws the same content that is passed below as the pager's loader, with true as
                // its second argument, as the only item until the first Success arrives.
                item { Singletons.lambda_5(this, true) }
            }

            is PaymentHistoryUiState.Success -> PaymentHistorySuccessContent(
                uiState = uiState,
                onUiEvent = onUiEvent,
            )
        }
    }
}

@Composable
private fun PaymentHistorySuccessContent(
    uiState: PaymentHistoryUiState.Success,
    onUiEvent: (PaymentHistoryUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The view model puts the same cached items flow into every Success, so a new direction
    // reaches this collector through that flow, not through a new flow object.
    val items = uiState.itemsFlow.collectAsLazyPagingItems()
    // Starts Closed and is held with remember rather than saved, so an open sheet closes if the
    // activity is recreated.
    var sheetState by remember { mutableStateOf<BottomsheetState>(BottomsheetState.Closed) }

    LazyColumn(
        modifier = modifier.padding(horizontal = PafTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
    ) {
        // The same content item appears here and again above the transaction rows.
        item(content = Singletons.lambda_7)
        item {
            // Both buttons take weight 1f, so they split the row's width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PafButton(
                    onClick = { onUiEvent(PaymentHistoryUiEvent.OpenDeposit) },
                    modifier = Modifier.weight(1f),
                ) {
                    PafText(pafTextOf(R.string.label_deposit))
                }
                PafButton(
                    onClick = { onUiEvent(PaymentHistoryUiEvent.OpenWithdrawal) },
                    modifier = Modifier.weight(1f),
                    style = PafButtonStyle.SecondaryOnGrouped,
                ) {
                    PafText(pafTextOf(R.string.label_withdraw))
                }
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small)) {
                // One tag per direction, in the state's order. The tag equal to selectedDirection
                // is marked, and tapping any tag, even the selected one, sends DirectionSelected.
                uiState.directions.forEach { direction ->
                    PafTag(
                        enabled = true,
                        selected = direction == uiState.selectedDirection,
                        onClick = { onUiEvent(PaymentHistoryUiEvent.DirectionSelected(direction)) },
                    ) {
                        PafText(direction.label)
                    }
                }
            }
        }
        item(content = Singletons.lambda_7)
        // Rows are keyed by reference, so each reference must be unique among loaded items or the
        // lazy list throws. A null item, which is an unloaded placeholder, draws nothing.
        items(
            count = items.itemCount,
            key = items.itemKey { item -> item.reference },
        ) { index ->
            items[index]?.let { item ->
                TransactionItem(
                    item = item,
                    onClick = { sheetState = BottomsheetState.OpenDetail(item) },
                )
            }
        }
        // Load states: the loader content reused from Loading, a full-width button that sends
        // Retry on error, and separate content when the list is empty.
        pafPagerLoadStatesItems(
            lazyPagingItems = items,
            loader = Singletons.lambda_5,
            error = {
                PafButton(
                    onClick = { onUiEvent(PaymentHistoryUiEvent.Retry) },
                    modifier = Modifier.fillParentMaxWidth(),
                    content = Singletons.lambda_4,
                )
            },
            emptyListContent = Singletons.lambda_6,
        )
    }

    // Copied to a local val because a delegated var cannot be smart cast; after the check below,
    // sheet.item can be read directly.
    val sheet = sheetState
    if (sheet is BottomsheetState.OpenDetail) {
        PafModalBottomSheet(
            onDismissRequest = { sheetState = BottomsheetState.Closed },
        ) {
            TransactionItemDetails(item = sheet.item)
        }
    }
}

@Preview
@Composable
private fun PaymentHistoryScreenLoadingPreview() {
    PafTheme(content = Singletons.lambda_9)
}
