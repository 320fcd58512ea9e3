package se.valvabex.casino.feature.deposit.provider;

/**
 * Hilt key module for {@link DepositProviderViewModel}.
 */
public final class DepositProviderViewModel_HiltModules$KeyModule {
  private DepositProviderViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the value only marks the key as present.
   */
  public static boolean provide() {
    return true;
  }
}
