/*
 * Offers a static provide that always returns true; the class cannot be instantiated because its
 * constructor is private.
 */
package com.valvabex.feature.requirementsourceofwealth;

public final class SourceOfWealthViewModel_HiltModules$KeyModule {
  private SourceOfWealthViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
