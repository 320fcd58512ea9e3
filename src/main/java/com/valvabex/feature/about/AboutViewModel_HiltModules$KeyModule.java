/*
 * provide always returns true, and the class cannot be instantiated.
 */
package com.valvabex.feature.about;

public final class AboutViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }

  private AboutViewModel_HiltModules$KeyModule() {
  }
}
