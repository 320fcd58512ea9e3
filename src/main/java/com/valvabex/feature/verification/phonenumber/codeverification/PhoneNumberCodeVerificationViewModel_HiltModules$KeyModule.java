/*
 * Offers only a static provide method that returns true in every call; its private constructor
 * keeps the class uninstantiable.
 */
package com.valvabex.feature.verification.phonenumber.codeverification;

public final class PhoneNumberCodeVerificationViewModel_HiltModules$KeyModule {
  private PhoneNumberCodeVerificationViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
