/*
 * Loading and Error always pass true as enabled, while Idle passes its own saveEnabled value.
 */
package se.valvabex.casino.feature.userdetails

sealed class UpdateUiState(val enabled: Boolean) {

    data object Loading : UpdateUiState(true)

    data class Idle(val saveEnabled: Boolean) : UpdateUiState(saveEnabled)

    data object Error : UpdateUiState(true)

}
