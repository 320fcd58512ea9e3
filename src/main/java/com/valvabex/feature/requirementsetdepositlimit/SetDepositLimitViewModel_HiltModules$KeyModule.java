/*
 * Holds only a static provide method that returns true; the private constructor prevents
 * instances.
 */
package com.valvabex.feature.requirementsetdepositlimit;

public final class SetDepositLimitViewModel_HiltModules$KeyModule {
  private SetDepositLimitViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
