/*
 * provide always returns true for the self test view model key.
 */
package se.valvabex.casino.feature.selftest;

public final class SelfTestViewModel_HiltModules$KeyModule {
  private SelfTestViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
