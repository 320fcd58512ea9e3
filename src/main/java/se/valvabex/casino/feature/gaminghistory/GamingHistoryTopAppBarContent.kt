/*
 * Supplies the top app bar's back button, which sends GamingHistoryUiEvent.Back through eventSink
 * when clicked.
 */
package se.valvabex.casino.feature.gaminghistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valvabex.ui.components.titlebar.PafBackButton

internal class GamingHistoryTopAppBarContent(
    private val eventSink: (GamingHistoryUiEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered per eventSink, so the button keeps the same click lambda while the sink is
        // unchanged.
        val backClick = remember(eventSink) {
            { eventSink(GamingHistoryUiEvent.Back) }
        }
        PafBackButton(
            onClick = backClick,
        )
    }
}
