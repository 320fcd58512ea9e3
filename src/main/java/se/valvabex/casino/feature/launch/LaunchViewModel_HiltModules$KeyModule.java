package se.valvabex.casino.feature.launch;

/**
 * Static provide() always returns true; the private constructor blocks instantiation.
 */
public final class LaunchViewModel_HiltModules$KeyModule {
  private LaunchViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
