/*
 * Contains only a static provide that always returns true and cannot be instantiated.
 */
package se.valvabex.casino.feature.profile;

public final class ProfileViewModel_HiltModules$KeyModule {
  private ProfileViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
