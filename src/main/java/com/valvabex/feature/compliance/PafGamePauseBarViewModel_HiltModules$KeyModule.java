/*
 * Offers one static provide() that always returns true; instances cannot be created.
 */
package com.valvabex.feature.compliance;

public final class PafGamePauseBarViewModel_HiltModules$KeyModule {

  private PafGamePauseBarViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
