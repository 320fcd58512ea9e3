/*
 * A single static provide method returns true on every call; uninstantiable.
 */
package se.valvabex.casino.feature.withdrawal.amount;

public final class WithdrawalAmountViewModel_HiltModules$KeyModule {
  private WithdrawalAmountViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
