/*
 * Exposes one static method that always answers true, without instances.
 */
package se.valvabex.casino.feature.withdrawal;

public final class WithdrawalViewModel_HiltModules$KeyModule {
  private WithdrawalViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
