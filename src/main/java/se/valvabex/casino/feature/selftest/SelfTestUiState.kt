/*
 * Models the self-test screen as loading, failed, or holding a success sub-state to render.
 */
package se.valvabex.casino.feature.selftest

internal sealed interface SelfTestUiState {
    data object Loading : SelfTestUiState
    data object Error : SelfTestUiState
    data class Success(val successUiState: SelfTestSuccessUiState) : SelfTestUiState
}
