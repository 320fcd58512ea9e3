/*
 * Declares the two argument-free Swish events that a handler must cover.
 */
package se.valvabex.casino.feature.withdrawal.method

public sealed interface SwishUiEvent {
  public data object ResetSwish : SwishUiEvent

  public data object OpenSwishApp : SwishUiEvent
}
