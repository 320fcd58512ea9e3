package se.valvabex.casino.feature.limits.about;

/**
 * Static provide() always returns true; the private constructor prevents creating instances.
 */
public final class AboutLimitsViewModel_HiltModules$KeyModule {
  private AboutLimitsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
