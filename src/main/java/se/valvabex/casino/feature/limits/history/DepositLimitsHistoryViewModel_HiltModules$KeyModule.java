package se.valvabex.casino.feature.limits.history;

/**
 * Holds a single static provide() that always returns true; the private constructor prevents
 * creating instances.
 */
public final class DepositLimitsHistoryViewModel_HiltModules$KeyModule {
  private DepositLimitsHistoryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
