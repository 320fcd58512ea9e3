/*
 * Offers one static provide() that always returns true; instances cannot be created.
 */
package com.valvabex.feature.compliance.gamingoverview;

public final class GamingOverviewViewModel_HiltModules$KeyModule {

  private GamingOverviewViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
