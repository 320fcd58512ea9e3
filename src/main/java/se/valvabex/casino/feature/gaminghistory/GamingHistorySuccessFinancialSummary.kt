/*
 * Renders the financial summary card as one lazy list item, padded horizontally by the theme's xxl
 * spacing. The Success state and event sink go to FinancialSummaryCard unchanged.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.gaminghistory.components.FinancialSummaryCard

internal class GamingHistorySuccessFinancialSummary(
    private val uiState: GamingHistoryUiState.Success,
    private val eventSink: (GamingHistoryUiEvent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        val padding = Modifier.padding(horizontal = PafTheme.spacing.xxl)
        FinancialSummaryCard(
            uiState = uiState,
            eventSink = eventSink,
            modifier = padding,
        )
    }
}
