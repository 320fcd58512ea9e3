/*
 * Lists the events that the account selection view sends up to its handler.
 */
package se.valvabex.casino.feature.withdrawal.method

import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi

public sealed interface AccountSelectionUiEvent {
  public data object WithdrawAccount : AccountSelectionUiEvent

  /**
   * This is the only event that carries data, namely the chosen account.
   */
  public data class SelectAccount(
    val account: WithdrawalAccountUi,
  ) : AccountSelectionUiEvent

  public data object NewPayoutMethod : AccountSelectionUiEvent
}
