/*
 * Draws a limits page inside a scaffold with a secondary surface and a top bar holding a centred
 * title and a back button. The back button is the only thing that calls eventSink, sending
 * LimitsUiEvent.OnBack; the caller decides what going back means. Below the bar, the loss, deposit
 * and session limit sections stack in one scrolling column, spaced by the theme's xxxl spacing.
 * The two previews draw it with a sink that does nothing.
 */
package se.valvabex.casino.feature.limits

import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.components.PafText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.limits.deposit.DepositLimitsScreen
import se.valvabex.casino.feature.limits.loss.LossLimitsScreen
import se.valvabex.casino.feature.limits.session.SessionLimitsScreen

@Composable
fun LimitsScreen(
    eventSink: (LimitsUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    PafScaffold(
        modifier = modifier,
        surfaceType = PafScaffoldSurfaceType.Secondary,
        topBar = {
            PafTopAppBar(
                title = { PafText(pafTextOf(R.string.limits_title), textAlign = TextAlign.Center) },
                navigationIcon = {
                    PafBackButton(onClick = { eventSink(LimitsUiEvent.OnBack) })
                }
            )
        }
    ) {
        // The caller's modifier goes to the scaffold, not to this column.
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxxl),
            horizontalAlignment = Alignment.Start,
        ) {
            // These sections take no arguments, so each gets its own data; this call order sets
            // their order on screen.
            LossLimitsScreen()
            DepositLimitsScreen()
            SessionLimitsScreen()
        }
    }
}

@Preview
@Composable
private fun LimitsScreenPreview() {
    PafTheme {
        LimitsScreen(
            eventSink = {},
        )
    }
}

/**
 * Makes the same call as LimitsScreenPreview, with a sink that does nothing.
 */
@Preview
@Composable
private fun LimitsScreenErrorPreview() {
    PafTheme {
        LimitsScreen(
            eventSink = {}
        )
    }
}
