/*
 * Routes a one-argument callback to a preview handler chosen by id, casting the untyped argument
 * to the type that handler expects. Most targets take SourceOfFundsUiEvent, KreditzUiEvent or
 * DocumentUploadUiEvent, while the fallback applies semantics instead of handling an event.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadUiEvent
import com.valvabex.feature.sourceoffunds.kreditz.KreditzUiEvent

/** Dispatches the shared one-argument UI callbacks by id. */
internal class SourceOfFundsUiLambda6Dispatch(private val id: Int) : Function1<Any?, Any?> {
    /**
     * The caller must pass an argument whose type matches the id. A null or mismatched value makes
     * the cast throw before the handler runs; for example, id 3 given a SourceOfFundsUiEvent
     * fails.
     */
    override fun invoke(argument: Any?): Any? = when (id) {
        0 -> SourceOfFundsUiLambda24.onPreviewEvent(argument as SourceOfFundsUiEvent)
        1 -> SourceOfFundsFinancesLambda1.onPreviewEvent(argument as SourceOfFundsUiEvent)
        2 -> SourceOfFundsUiLambda3.onPreviewEvent(argument as SourceOfFundsUiEvent)
        3 -> SourceOfFundsUiLambda3Kreditz.onPreviewEvent(argument as KreditzUiEvent)
        4 -> SourceOfFundsUiLambda3Upload.onPreviewEvent(argument as DocumentUploadUiEvent)
        5 -> SourceOfFundsUiLambda8.onPreviewEvent(argument as SourceOfFundsUiEvent)
        6 -> SourceOfFundsUiLambda8Kreditz.onPreviewEvent(argument as KreditzUiEvent)
        7 -> SourceOfFundsUiLambda8Upload.onPreviewEvent(argument as DocumentUploadUiEvent)
        8 -> SourceOfFundsUiLambda14.onPreviewEvent(argument as SourceOfFundsUiEvent)
        9 -> SourceOfFundsUiLambda14Kreditz.onPreviewEvent(argument as KreditzUiEvent)
        10 -> SourceOfFundsUiLambda14Upload.onPreviewEvent(argument as DocumentUploadUiEvent)
        11 -> SourceOfFundsUiLambda19.onPreviewEvent(argument as SourceOfFundsUiEvent)
        12 -> SourceOfFundsUiLambda19Kreditz.onPreviewEvent(argument as KreditzUiEvent)
        13 -> SourceOfFundsUiLambda19Upload.onPreviewEvent(argument as DocumentUploadUiEvent)
        14 -> SourceOfFundsUiLambda24Kreditz.onPreviewEvent(argument as KreditzUiEvent)
        // Any id outside 0 to 15 expects a SemanticsPropertyReceiver, so this branch runs a
        // semantics block rather than an event handler.
        15 -> SourceOfFundsUiLambda24Upload.onPreviewEvent(argument as DocumentUploadUiEvent)
        else -> SourceOfFundsCompleteSemantics.applySemantics(argument as SemanticsPropertyReceiver)
    }
}
