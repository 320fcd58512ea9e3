/*
 * Screen states from the presenter: all carry an eventSink, and only Success adds the iframe URL
 * and user agent.
 */
package com.valvabex.feature.sourceoffunds.kreditz

sealed interface KreditzUiState {
  data class Loading(val eventSink: (KreditzUiEvent) -> Unit) : KreditzUiState
  data class Success(
    val iframeUrl: String,
    val userAgent: String,
    val eventSink: (KreditzUiEvent) -> Unit,
  ) : KreditzUiState
  data class Error(val eventSink: (KreditzUiEvent) -> Unit) : KreditzUiState
}
