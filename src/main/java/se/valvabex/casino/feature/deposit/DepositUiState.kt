/*
 * Holds the deposit screen's state as one current DepositStep.
 */
package se.valvabex.casino.feature.deposit

data class DepositUiState(
    val step: DepositStep,
)
