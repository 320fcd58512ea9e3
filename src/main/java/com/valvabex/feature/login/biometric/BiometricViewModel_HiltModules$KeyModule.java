/*
 * Offers a static provide that always answers true, and the class cannot be instantiated.
 */
package com.valvabex.feature.login.biometric;

public final class BiometricViewModel_HiltModules$KeyModule {
  private BiometricViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
