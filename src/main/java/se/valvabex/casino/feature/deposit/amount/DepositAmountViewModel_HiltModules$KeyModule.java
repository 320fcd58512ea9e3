package se.valvabex.casino.feature.deposit.amount;

/**
 * Hilt key module for {@link DepositAmountViewModel}.
 */
public final class DepositAmountViewModel_HiltModules$KeyModule {
  private DepositAmountViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the value only marks the key as present.
   */
  public static boolean provide() {
    return true;
  }
}
