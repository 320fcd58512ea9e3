/*
 * Holds only a static provide that always returns true; nothing can instantiate it.
 */
package se.valvabex.casino.feature.nickname;

public final class NicknameViewModel_HiltModules$KeyModule {
  private NicknameViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
