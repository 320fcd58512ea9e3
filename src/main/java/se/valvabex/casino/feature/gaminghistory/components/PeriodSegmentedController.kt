/*
 * Shows the given periods as segments of a segmented control and reports the one the user taps.
 * Segment positions match list positions, so both the selected index and the index handed back on
 * a tap map straight onto periods.
 */
package se.valvabex.casino.feature.gaminghistory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.data.history.model.financial.Period
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.control.PafSegmentedController
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.PersistentList
import se.valvabex.casino.feature.gaminghistory.toLocalizedStringResource

@Composable
fun PeriodSegmentedController(
    periods: PersistentList<Period>,
    selectedPeriod: Period,
    onSelect: (Period) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Yields -1 when selectedPeriod is not in periods; with duplicates, the first match is used.
    val selectedIndex = periods.indexOf(selectedPeriod)

    // A tapped index maps back through the same list the segments were built from.
    PafSegmentedController(
        onSelect = { index ->
            onSelect(periods[index])
        },
        modifier = modifier,
        selected = selectedIndex,
        content = {
            periods.forEach { period ->
                item {
                    PafText(
                        text = pafTextOf(period.toLocalizedStringResource()),
                        textAlign = TextAlign.Center,
                        style = PafTheme.typography.small,
                    )
                }
            }
        },
    )
}
