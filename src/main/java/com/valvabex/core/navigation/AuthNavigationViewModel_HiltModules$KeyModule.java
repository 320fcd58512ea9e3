/*
 * Exposes one static provide() that always returns true. The class cannot be instantiated.
 */
package com.valvabex.core.navigation;

public final class AuthNavigationViewModel_HiltModules$KeyModule {
  private AuthNavigationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
