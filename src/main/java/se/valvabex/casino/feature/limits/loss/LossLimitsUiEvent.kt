/*
 * Defines the user actions that the loss limits screen reports through its event sink.
 */
package se.valvabex.casino.feature.limits.loss

public sealed interface LossLimitsUiEvent {
  public data object OnReload : LossLimitsUiEvent {
    /**
     * Each override returns just the object's name.
     */
    override fun toString(): String = "OnReload"
  }

  public data object OnBack : LossLimitsUiEvent {
    override fun toString(): String = "OnBack"
  }

  public data object OnAboutLossLimits : LossLimitsUiEvent {
    override fun toString(): String = "OnAboutLossLimits"
  }

  public data object OnSaveLossLimits : LossLimitsUiEvent {
    override fun toString(): String = "OnSaveLossLimits"
  }
}
