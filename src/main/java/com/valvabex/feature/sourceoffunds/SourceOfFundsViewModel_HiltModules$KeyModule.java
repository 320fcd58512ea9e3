/*
 * Holds a static provide method that always returns true; no instances can exist.
 */
package com.valvabex.feature.sourceoffunds;

public final class SourceOfFundsViewModel_HiltModules$KeyModule {
  private SourceOfFundsViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
