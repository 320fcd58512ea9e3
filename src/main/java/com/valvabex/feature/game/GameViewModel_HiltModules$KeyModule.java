/*
 * Static provide() always returns true; the private constructor prevents instances.
 */
package com.valvabex.feature.game;

public final class GameViewModel_HiltModules$KeyModule {

  private GameViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
