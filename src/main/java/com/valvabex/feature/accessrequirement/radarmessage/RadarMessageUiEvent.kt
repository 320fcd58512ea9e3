package com.valvabex.feature.accessrequirement.radarmessage

/**
 * Events reach the ViewModel through the eventSink carried by RadarMessageUiState.Success.
 */
sealed interface RadarMessageUiEvent {
    /** Requests acceptance of the message. */
    data object AcceptMessage : RadarMessageUiEvent
}
