/*
 * Renders the source-of-funds requirement flow in Compose. SourceOfFundsRequirement gets a Hilt
 * view model, collects its uiState with lifecycle awareness, and passes that state plus an event
 * callback into SourceOfFundsUi. SourceOfFundsUi branches on the status: a shimmer placeholder
 * while loading, a generic error view on failure, and on success SourceOfFundsSuccess picks one
 * screen from the current page. The banking and document-upload pages get state derived from the
 * shared state. The finances and complete pages read options and selectedOption directly. The
 * previews feed mock states through the same SourceOfFundsUi entry point.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadUi
import com.valvabex.feature.sourceoffunds.kreditz.KreditzUi
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.list.PafGluedList
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.theme.PafTheme

@Composable
private fun SourceOfFundsLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
    ) {
        // An empty glued list, fixed at 72dp and with its placeholder always on, stands in for the
        // real content. It shows only a shimmering block of that height.
        PafGluedList(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .placeholder(
                    true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        ) {
        }
    }
}

@Composable
internal fun SourceOfFundsRequirement(
    onClose: () -> Unit,
    model: SourceOfFundsViewModel = hiltViewModel(),
) {
    val sourceOfFundsState by model.uiState.collectAsStateWithLifecycle()

    SourceOfFundsUi(
        uiState = sourceOfFundsState,
        eventSink = remember(model) { { event: SourceOfFundsUiEvent -> model.eventSink(event) } },
        onClose = onClose
    )
}

@Composable
private fun SourceOfFundsSuccess(
    uiState: SourceOfFundsUiState,
    eventSink: (SourceOfFundsUiEvent) -> Unit,
    onClose: () -> Unit,
) {
    // Only the Finances page receives eventSink. The banking and document upload screens get only
    // their derived state, and Complete gets only onClose.
    when (uiState.page) {
        SourceOfFundsPage.Banking -> {
            // The Kreditz state is rebuilt from the whole flow state each time this branch
            // recomposes rather than being stored separately.
            val kreditzUiState = uiState.createKreditzUiState()
            KreditzUi(uiState = kreditzUiState)
        }
        SourceOfFundsPage.Finances -> {
            SourceOfFundsFinances(
                options = uiState.options,
                selectedOption = uiState.selectedOption,
                eventSink = eventSink
            )
        }
        SourceOfFundsPage.Complete -> {
            // The chosen option is looked up in options by selectedOption, so the Complete page
            // relies on selectedOption referring to an existing entry in options.
            SourceOfFundsComplete(
                onClose = onClose,
                option = uiState.options[uiState.selectedOption]
            )
        }
        SourceOfFundsPage.DocumentUpload -> {
            val documentUploadUiState = uiState.createDocumentUploadUiState()
            DocumentUploadUi(uiState = documentUploadUiState)
        }
    }
}

@Composable
internal fun SourceOfFundsUi(
    uiState: SourceOfFundsUiState,
    eventSink: (SourceOfFundsUiEvent) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only in the loading branch. The success and error content
    // are laid out without it.
    when (val status = uiState.status) {
        is SourceOfFundsUiStateStatus.Loading -> {
            SourceOfFundsLoading(
                modifier = modifier
            )
        }
        is SourceOfFundsUiStateStatus.Success -> {
            SourceOfFundsSuccess(
                uiState = uiState,
                eventSink = eventSink,
                onClose = onClose,
            )
        }
        is SourceOfFundsUiStateStatus.Error -> {
            // The error view gets no arguments here, so no close or retry callback from this flow
            // reaches it.
            PafErrorView()
        }
    }
}

// Preview
@Preview(name = "Complete", device = Devices.PIXEL_7, showSystemUi = true)
@Composable
private fun PreviewSourceOfFundsComplete() {
    // Each preview wraps SourceOfFundsUi in PafTheme so that PafTheme.spacing and styling resolve.
    // The callbacks are no-ops, so interactions in the preview do nothing.
    PafTheme {
        SourceOfFundsUi(
            uiState = SourceOfFundsUiMockState.complete,
            eventSink = {},
            onClose = {},
        )
    }
}

@Preview(name = "Error", device = Devices.PIXEL_7, showSystemUi = true)
@Composable
private fun PreviewSourceOfFundsError() {
    PafTheme {
        SourceOfFundsUi(
            uiState = SourceOfFundsUiMockState.error,
            eventSink = {},
            onClose = {},
        )
    }
}

@Preview(name = "One Choice", device = Devices.PIXEL_7, showSystemUi = true)
@Composable
private fun PreviewSourceOfFundsSuccessOneChoice() {
    PafTheme {
        SourceOfFundsUi(
            uiState = SourceOfFundsUiMockState.success_one_choice,
            eventSink = {},
            onClose = {},
        )
    }
}

@Preview(name = "Two Choices", device = Devices.PIXEL_7, showSystemUi = true)
@Composable
private fun PreviewSourceOfFundsSuccessTwoChoices() {
    PafTheme {
        SourceOfFundsUi(
            uiState = SourceOfFundsUiMockState.success_two_choices,
            eventSink = {},
            onClose = {},
        )
    }
}

@Preview(
    name = "Loading",
    device = Devices.PIXEL_7,
    showSystemUi = true
)
@Composable
private fun PreviewSourceOfFundsLoading() {
    PafTheme {
        SourceOfFundsUi(
            uiState = SourceOfFundsUiMockState.loading,
            eventSink = {},
            onClose = {},
        )
    }
}
