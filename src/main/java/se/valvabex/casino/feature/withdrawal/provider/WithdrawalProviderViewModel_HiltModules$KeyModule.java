/*
 * Offers a static provide method that returns true unconditionally; construction is blocked.
 */
package se.valvabex.casino.feature.withdrawal.provider;

public final class WithdrawalProviderViewModel_HiltModules$KeyModule {
  /**
   * No instances: callers use only the static method below.
   */
  private WithdrawalProviderViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
