/*
 * Builds the payment history feature's Set of PafNavGraphBuilder from a
 * PaymentHistoryNavGraphBuilder and PaymentHistoryModule. Construction, through the constructor or
 * create, only stores the module and provider. get resolves a builder from the provider and
 * forwards both to the static bind method. That method delegates to the module and lets Dagger's
 * checkNotNullFromProvides throw NullPointerException if the module returns null, so callers never
 * receive a null set.
 */
package se.valvabex.casino.feature.paymenthistory;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentHistoryModule_BindPaymentHistoryNavGraphs$payment_history_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final PaymentHistoryModule module;

  private final Provider<PaymentHistoryNavGraphBuilder> navGraphProvider;

  public PaymentHistoryModule_BindPaymentHistoryNavGraphs$payment_history_releaseFactory(
      PaymentHistoryModule module,
      Provider<PaymentHistoryNavGraphBuilder> navGraphProvider) {
    this.module = module;
    this.navGraphProvider = navGraphProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // A fresh provider lookup happens on each get, and the result's reuse depends on the
    // provider's scoping.
    return bindPaymentHistoryNavGraphs$payment_history_release(module, navGraphProvider.get());
  }

  public static PaymentHistoryModule_BindPaymentHistoryNavGraphs$payment_history_releaseFactory create(
      PaymentHistoryModule module,
      Provider<PaymentHistoryNavGraphBuilder> navGraphProvider) {
    return new PaymentHistoryModule_BindPaymentHistoryNavGraphs$payment_history_releaseFactory(module, navGraphProvider);
  }

  public static Set<PafNavGraphBuilder> bindPaymentHistoryNavGraphs$payment_history_release(
      PaymentHistoryModule instance, PaymentHistoryNavGraphBuilder navGraph) {
    return Preconditions.checkNotNullFromProvides(instance.bindPaymentHistoryNavGraphs$payment_history_release(navGraph));
  }
}
