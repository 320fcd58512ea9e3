/*
 * LimitsScreen sends OnBack through eventSink when its back button is pressed.
 */
package se.valvabex.casino.feature.limits

sealed interface LimitsUiEvent {

    data object OnBack : LimitsUiEvent

}
