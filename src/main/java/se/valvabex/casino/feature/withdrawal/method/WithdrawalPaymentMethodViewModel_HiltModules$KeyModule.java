/*
 * One static method answers true every time; the private constructor prevents any instance.
 */
package se.valvabex.casino.feature.withdrawal.method;

public final class WithdrawalPaymentMethodViewModel_HiltModules$KeyModule {
  /**
   * Private, so the class is reached only through its static method.
   */
  private WithdrawalPaymentMethodViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
