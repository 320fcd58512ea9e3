/*
 * Holds a static provide method that always returns true; the private constructor stops the class
 * from being instantiated.
 */
package com.valvabex.feature.verification.email.codeverification;

public final class EmailCodeVerificationViewModel_HiltModules$KeyModule {
  private EmailCodeVerificationViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
