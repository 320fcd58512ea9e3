/*
 * Static-only holder whose provide method always yields true; nothing can construct it.
 */
package se.valvabex.casino.feature.withdrawal.requirements;

public final class WithdrawalRequirementsViewModel_HiltModules$KeyModule {
  /**
   * Private, leaving the static method as the only entry point.
   */
  private WithdrawalRequirementsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
