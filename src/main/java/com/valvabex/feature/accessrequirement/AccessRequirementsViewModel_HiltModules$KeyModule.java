/*
 * Offers one static provide() that always returns true; instances cannot be created.
 */
package com.valvabex.feature.accessrequirement;

public final class AccessRequirementsViewModel_HiltModules$KeyModule {

  private AccessRequirementsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
