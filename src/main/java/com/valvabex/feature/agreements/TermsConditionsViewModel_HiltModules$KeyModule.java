/*
 * Offers one static provide() that always returns true; instances cannot be created.
 */
package com.valvabex.feature.agreements;

public final class TermsConditionsViewModel_HiltModules$KeyModule {

  private TermsConditionsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
