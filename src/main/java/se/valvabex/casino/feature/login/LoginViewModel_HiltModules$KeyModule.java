package se.valvabex.casino.feature.login;

/**
 * Static provide() always returns true; the private constructor blocks instantiation.
 */
public final class LoginViewModel_HiltModules$KeyModule {
  private LoginViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
