/*
 * Models the radar message sheet as loading, failed or loaded; the loaded state also carries a
 * loading flag, error text, acceptance and the event callback.
 */
package com.valvabex.feature.accessrequirement.radarmessage

import com.valvabex.ui.core.PafTextResource

sealed class RadarMessageUiState {
    data object Loading : RadarMessageUiState()

    data object Error : RadarMessageUiState()

    data class Success(
        val subject: String,
        val body: String,
        val isLoading: Boolean, // indicates loading
        val error: PafTextResource,
        val isAccepted: Boolean,
        val eventSink: (RadarMessageUiEvent) -> Unit
    ) : RadarMessageUiState()
}
