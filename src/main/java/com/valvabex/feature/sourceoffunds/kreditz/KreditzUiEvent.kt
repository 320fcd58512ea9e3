/*
 * Event the screen sends through the UI state's eventSink to report completion.
 */
package com.valvabex.feature.sourceoffunds.kreditz

sealed interface KreditzUiEvent {
  data object Completed : KreditzUiEvent
}
