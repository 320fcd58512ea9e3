/*
 * Exposes a single static provide returning a constant true; the private constructor blocks
 * instances.
 */
package se.valvabex.casino.feature.paymenthistory;

public final class PaymentHistoryViewModel_HiltModules$KeyModule {
  private PaymentHistoryViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
