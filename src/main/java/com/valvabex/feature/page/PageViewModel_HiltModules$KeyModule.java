/*
 * Holds a static provide method that always returns true; instances cannot be created.
 */
package com.valvabex.feature.page;

public final class PageViewModel_HiltModules$KeyModule {
  private PageViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
