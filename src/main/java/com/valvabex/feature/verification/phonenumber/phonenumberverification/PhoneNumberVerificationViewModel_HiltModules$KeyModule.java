/*
 * Holds one static provide method that always returns true; the private constructor keeps callers
 * from creating any instance.
 */
package com.valvabex.feature.verification.phonenumber.phonenumberverification;

public final class PhoneNumberVerificationViewModel_HiltModules$KeyModule {
  private PhoneNumberVerificationViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
