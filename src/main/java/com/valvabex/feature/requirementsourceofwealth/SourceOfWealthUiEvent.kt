/*
 * Two one-off UI events with no payload: send the form, or open customer service.
 */
package com.valvabex.feature.requirementsourceofwealth

sealed interface SourceOfWealthUiEvent {
    data object Send : SourceOfWealthUiEvent
    data object NavigateToCustomerService : SourceOfWealthUiEvent
}
