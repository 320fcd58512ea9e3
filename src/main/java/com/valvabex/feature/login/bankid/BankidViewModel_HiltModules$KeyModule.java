/*
 * Exposes a static provide method that always returns true, and the class has no instances.
 */
package com.valvabex.feature.login.bankid;

public final class BankidViewModel_HiltModules$KeyModule {
  private BankidViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
