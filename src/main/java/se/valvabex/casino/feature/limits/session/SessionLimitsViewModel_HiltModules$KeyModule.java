package se.valvabex.casino.feature.limits.session;

/**
 * Static provide() always returns true; the private constructor prevents creating instances.
 */
public final class SessionLimitsViewModel_HiltModules$KeyModule {
  private SessionLimitsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
