/*
 * Exposes a single static provide that always answers true; the class has a private constructor
 * and no instances.
 */
package com.valvabex.feature.verification.email.emailverification;

public final class EmailVerificationViewModel_HiltModules$KeyModule {
  private EmailVerificationViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
