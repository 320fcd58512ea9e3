package se.valvabex.casino.feature.limits.loss;

/**
 * Static provide() always returns true; the private constructor blocks instantiation.
 */
public final class LossLimitsViewModel_HiltModules$KeyModule {
  private LossLimitsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
