package se.valvabex.casino.feature.deposit.method;

/**
 * Hilt key module for {@link DepositPaymentMethodViewModel}.
 */
public final class DepositPaymentMethodViewModel_HiltModules$KeyModule {
  private DepositPaymentMethodViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the value only marks the key as present.
   */
  public static boolean provide() {
    return true;
  }
}
