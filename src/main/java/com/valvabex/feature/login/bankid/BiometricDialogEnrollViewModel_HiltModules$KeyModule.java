/*
 * Holds one static provide method that always returns true; the private constructor blocks
 * instantiation.
 */
package com.valvabex.feature.login.bankid;

public final class BiometricDialogEnrollViewModel_HiltModules$KeyModule {
  private BiometricDialogEnrollViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
