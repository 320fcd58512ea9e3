/*
 * Only a static provide method, always returning true; no instances exist.
 */
package se.valvabex.casino.feature.userdetails;

public final class UserDetailsViewModel_HiltModules$KeyModule {
  private UserDetailsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
