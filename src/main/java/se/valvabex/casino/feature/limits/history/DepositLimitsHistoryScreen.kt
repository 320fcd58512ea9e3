/*
 * Renders a bottom-sheet history of deposit limit changes from a DepositLimitsHistoryUiState,
 * cross-fading between error, loading and success views as the state changes. On success, each
 * DepositLimitHistoryItem becomes two rows: the request date and change type, then the limit
 * period and amount. The two mapping functions at the end turn the period and type enums into
 * display text, with UNKNOWN becoming empty text. The previews build sample states to exercise
 * each branch.
 */
package se.valvabex.casino.feature.limits.history

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.datetime.PafDateFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.limits.model.LimitHistoryItemType
import com.valvabex.data.limits.model.LimitPeriod
import com.valvabex.data.limits.model.deposit.DepositLimitHistoryItem
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.modal.PafBottomSheetTitleBar
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant
import se.valvabex.casino.feature.limits.R

/**
 * Composable function to display the deposit limits history screen.
 */
@Composable
internal fun DepositLimitsHistorySheetScreen(
    uiState: DepositLimitsHistoryUiState,
    modifier: Modifier = Modifier
) {
    // The content lambda reads uiStateValue rather than uiState because AnimatedContent composes
    // both the outgoing and incoming states during a transition, so each must draw from its own
    // value. Note that the Error branch does not receive the modifier.
    AnimatedContent(
        targetState = uiState,
        label = "Limits History content"
    ) { uiStateValue ->
        when (uiStateValue) {
            is DepositLimitsHistoryUiState.Error -> PafErrorView()
            is DepositLimitsHistoryUiState.Loading -> DepositLimitsHistoryLoading(modifier)
            is DepositLimitsHistoryUiState.Success -> DepositLimitsHistoryContent(
                items = uiStateValue.items,
                modifier = modifier
            )
        }
    }
}

/**
 * composable function to display the list of deposit limits history.
 *
 * @param items The immutable list of deposit limits history items.
 * @param modifier Modifier to be applied to the composable.
 */
@Composable
internal fun DepositLimitsHistoryContent(items: ImmutableList<DepositLimitHistoryItem>, modifier: Modifier = Modifier) {
    // The padding comes before verticalScroll, so it stays fixed outside the scrolling area. The
    // title bar sits inside the scroll container and scrolls away with the items.
    Column(
        modifier = modifier
            .padding(horizontal = PafTheme.spacing.xl)
            .padding(bottom = PafTheme.spacing.xl)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list, only this title and the spacer below it are shown.
        PafBottomSheetTitleBar(
            title = pafTextOf(R.string.deposit_history_title),
        )
        Spacer(Modifier.height(PafTheme.spacing.small))
        Column(
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // A plain forEach is used instead of a lazy list, so every item is composed at once,
            // in list order. This also avoids nesting a lazily measured list inside a
            // verticalScroll container.
            items.forEach { item ->
                HistoryItem(item = item, modifier = Modifier.padding(horizontal = PafTheme.spacing.medium))
            }
        }
    }
}

/**
 * Composable function to display the loading screen for deposit limits history.
 *
 * @param modifier Modifier to be applied to the composable.
 */
@Composable
internal fun DepositLimitsHistoryLoading(modifier: Modifier = Modifier) {
    // The same scroll and width setup as the success content, with large padding on all sides
    // instead.
    Column(
        modifier = modifier
            .padding(all = PafTheme.spacing.large)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No loading content is shown yet
    }
}

/**
 * Composable function to display a single deposit limits history item.
 * Shows the date, period, amount, and type of the deposit limit change.
 *
 * @param item The deposit limit history item to be displayed.
 * @param modifier Modifier to be applied to the composable.
 */
@Composable
private fun HistoryItem(
    item: DepositLimitHistoryItem,
    modifier: Modifier = Modifier,
) {
    // Stacks the two rows of one entry with small spacing between them. The outer column in
    // DepositLimitsHistoryContent spaces entries from each other with medium spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The date comes from requestedAt, an Instant, formatted with the ShortDate pattern
            // and wrapped by pafTextOf for PafText.
            PafText(pafTextOf(item.requestedAt.pafFormat(PafDateFormat.ShortDate)))
            PafText(limitHistoryItemTypeText(item.type))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween places the period text at the left edge and the amount at the right.
            // When the period is UNKNOWN, the left text is empty, so only the amount shows.
            PafText(limitPeriodText(item.period), style = PafTheme.typography.regularSemibold)
            // Only the BigDecimal is passed to pafFormatCurrency, with no currency argument here.
            PafText(
                pafTextOf(item.amount.pafFormatCurrency()),
                style = PafTheme.typography.regularSemibold
            )
        }
    }
}

@Composable
private fun PreviewLimitsHistorySheetScreen() {
    PafTheme {
        // The list order is kept on screen, so the WEEKLY INCREASE entry is drawn above the DAILY
        // INITIAL one.
        val uiState = DepositLimitsHistoryUiState.Success(
            items = persistentListOf(
                DepositLimitHistoryItem(
                    period = LimitPeriod.WEEKLY,
                    amount = BigDecimal("1000.00"),
                    type = LimitHistoryItemType.INCREASE,
                    requestedAt = Instant.fromEpochSeconds(1719983743)
                ),
                DepositLimitHistoryItem(
                    period = LimitPeriod.DAILY,
                    amount = BigDecimal("500.00"),
                    type = LimitHistoryItemType.INITIAL,
                    requestedAt = Instant.fromEpochSeconds(1720000000)
                )
            )
        )

        DepositLimitsHistorySheetScreen(uiState = uiState)
    }
}

@Composable
private fun PreviewLimitsHistorySheetErrorScreen() {
    PafTheme {
        DepositLimitsHistorySheetScreen(uiState = DepositLimitsHistoryUiState.Error)
    }
}

@Composable
private fun PreviewLimitsHistorySheetLoadingScreen() {
    PafTheme {
        DepositLimitsHistorySheetScreen(uiState = DepositLimitsHistoryUiState.Loading)
    }
}

@Composable
private fun HistoryItemPreview() {
    // 12345f.toBigDecimal() goes through the Float's string form, "12345.0", so the amount has
    // scale 1. The other preview uses BigDecimal("1000.00"), which has scale 2.
    val item = DepositLimitHistoryItem(
        period = LimitPeriod.WEEKLY,
        amount = 12345f.toBigDecimal(),
        type = LimitHistoryItemType.INCREASE,
        requestedAt = Instant.fromEpochSeconds(1719983743)
    )
    // Wrapping in PafTheme supplies the spacing and typography that HistoryItem reads.
    PafTheme { HistoryItem(item = item) }
}

/**
 * The when is an expression with no else branch, so adding a LimitPeriod constant will fail to
 * compile until it gets a branch here.
 */
private fun limitPeriodText(period: LimitPeriod) = when (period) {
    LimitPeriod.DAILY -> pafTextOf(R.string.deposit_history_daily)
    LimitPeriod.WEEKLY -> pafTextOf(R.string.deposit_history_weekly)
    LimitPeriod.MONTHLY -> pafTextOf(R.string.deposit_history_monthly)
    // Empty text still takes a slot in the Row, so layout stays the same for unknown periods.
    LimitPeriod.UNKNOWN -> emptyPafText()
}

/**
 * Maps each change type to its label. As with periods, a new enum constant must be added here
 * before the file compiles.
 */
private fun limitHistoryItemTypeText(type: LimitHistoryItemType) = when (type) {
    LimitHistoryItemType.INITIAL -> pafTextOf(R.string.deposit_history_type_initial)
    LimitHistoryItemType.INCREASE -> pafTextOf(R.string.deposit_history_type_increase)
    LimitHistoryItemType.DECREASE -> pafTextOf(R.string.deposit_history_type_decrease)
    LimitHistoryItemType.EQUAL -> pafTextOf(R.string.deposit_history_type_equal)
    // An UNKNOWN type leaves the top row's right slot empty while the date still shows.
    LimitHistoryItemType.UNKNOWN -> emptyPafText()
}
