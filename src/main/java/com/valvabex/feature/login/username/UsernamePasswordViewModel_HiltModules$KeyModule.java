/*
 * Holds only a static provide method returning true; the private constructor keeps callers from
 * creating instances.
 */
package com.valvabex.feature.login.username;

public final class UsernamePasswordViewModel_HiltModules$KeyModule {
  private UsernamePasswordViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
