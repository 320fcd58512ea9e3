package se.valvabex.casino.feature.limits.deposit;

/**
 * Static provide() always returns true; the private constructor prevents creating instances.
 */
public final class DepositLimitsViewModel_HiltModules$KeyModule {
  private DepositLimitsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
