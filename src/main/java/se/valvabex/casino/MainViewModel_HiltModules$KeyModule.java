/*
 * Holds one static provider that always returns true; never instantiated.
 */
package se.valvabex.casino;

public final class MainViewModel_HiltModules$KeyModule {
  private MainViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
