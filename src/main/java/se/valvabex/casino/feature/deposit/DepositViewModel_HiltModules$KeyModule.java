package se.valvabex.casino.feature.deposit;

/**
 * Hilt key module for {@link DepositViewModel}.
 */
public final class DepositViewModel_HiltModules$KeyModule {
  private DepositViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the value only marks the key as present.
   */
  public static boolean provide() {
    return true;
  }
}
