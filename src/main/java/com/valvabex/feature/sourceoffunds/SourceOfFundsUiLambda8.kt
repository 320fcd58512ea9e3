/*
 * Draws one preview of SourceOfFundsUi in the error status on the Finances page, inside a Box
 * painted with the theme background. Its event and close callbacks go to no-op functions, which
 * the dispatch classes also reach by id.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.persistentListOf

internal object SourceOfFundsUiLambda8 : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        Box(modifier = Modifier.background(PafTheme.colors.background()), contentAlignment = Alignment.TopStart) {
            // errorRes is 0 and no pages are completed. The Kreditz and upload sub-states are the
            // matching SourceOfFundsUiLambda8 objects.
            SourceOfFundsUi(
                uiState =
                    SourceOfFundsUiState(
                        status = SourceOfFundsUiStateStatus.Error,
                        currentPage = SourceOfFundsPage.Finances,
                        completedPages = persistentListOf(),
                        errorRes = 0,
                        kreditzState = SourceOfFundsUiLambda8Kreditz,
                        uploadState = SourceOfFundsUiLambda8Upload,
                    ),
                eventSink = { event -> onPreviewEvent(event) },
                onClose = { onPreviewAction() },
            )
        }
    }

    // Preview callbacks ignore their input.
    fun onPreviewEvent(event: SourceOfFundsUiEvent) = Unit

    /**
     * Returns Unit, which is the value dispatch id 5 hands back to its caller.
     */
    fun onPreviewAction() = Unit
}
