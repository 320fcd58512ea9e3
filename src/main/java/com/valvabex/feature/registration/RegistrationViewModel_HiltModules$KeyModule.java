/*
 * Exposes a static provide that always returns true; the class is never instantiated.
 */
package com.valvabex.feature.registration;

public final class RegistrationViewModel_HiltModules$KeyModule {
  private RegistrationViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
