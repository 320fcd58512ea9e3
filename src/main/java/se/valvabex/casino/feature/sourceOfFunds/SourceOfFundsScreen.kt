/*
 * Shows the source-of-funds screen by switching on the state's status: an error view on Error, a
 * shimmering placeholder while Loading, and on Success a scaffold with a centred title, a back
 * button and SourceOfFundsUi as its body. The entry composable holds no state of its own. The
 * caller supplies uiState, eventSink and onBack, and these are passed unchanged down to
 * SuccessContent and then SourceOfFundsUi. Two previews render the success and loading mock
 * states.
 */
package se.valvabex.casino.feature.sourceOfFunds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.feature.sourceoffunds.SourceOfFundsUi
import com.valvabex.feature.sourceoffunds.SourceOfFundsUiEvent
import com.valvabex.feature.sourceoffunds.SourceOfFundsUiState
import com.valvabex.feature.sourceoffunds.SourceOfFundsUiStateStatus
import com.valvabex.feature.sourceoffunds.SourceOfFundsUiMockState
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
internal fun SourceOfFundsScreen(
    uiState: SourceOfFundsUiState,
    eventSink: (SourceOfFundsUiEvent) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // On Error the caller's modifier is dropped, because PafErrorView gets no arguments. On
    // Loading the Box has no content, so the caller's modifier alone decides the size of the
    // shimmer area.
    when (uiState.status) {
        is SourceOfFundsUiStateStatus.Error -> PafErrorView()
        is SourceOfFundsUiStateStatus.Loading -> Box(
            modifier.placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
        )
        is SourceOfFundsUiStateStatus.Success -> SuccessContent(uiState, eventSink, onBack, modifier)
    }
}

@Composable
private fun SuccessContent(
    uiState: SourceOfFundsUiState,
    eventSink: (SourceOfFundsUiEvent) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the scaffold itself, not to the inner Box.
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = {
                    PafText(
                        text = pafTextOf(R.string.source_of_funds_title),
                        textAlign = TextAlign.Center,
                        style = PafTheme.typography.navigationTitle,
                    )
                },
                navigationIcon = {
                    PafBackButton(onClick = { onBack() })
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // A fresh Modifier fills the scaffold's content area with the theme background,
        // independent of the caller's modifier.
        Box(
            modifier = Modifier.background(PafTheme.colors.background()).fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // onBack is passed here as well, so the body can navigate back and not only the top
            // bar button.
            SourceOfFundsUi(uiState, eventSink, onBack)
        }
    }
}

/**
 * Empty lambdas mean events and back clicks do nothing in the preview.
 */
@Preview
@Composable
private fun PreviewSourceOfFundsScreen() = PafTheme {
    SourceOfFundsScreen(SourceOfFundsUiMockState.success_two_choices, {}, {})
}

@Preview
@Composable
private fun PreviewSourceOfFundsLoadingScreen() = PafTheme {
    SourceOfFundsScreen(SourceOfFundsUiMockState.loading, {}, {})
}
