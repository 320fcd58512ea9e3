package se.valvabex.casino.feature.deposit.requirement;

/**
 * Hilt key module for {@link DepositRequirementsViewModel}.
 */
public final class DepositRequirementsViewModel_HiltModules$KeyModule {
  private DepositRequirementsViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the value only marks the key as present.
   */
  public static boolean provide() {
    return true;
  }
}
