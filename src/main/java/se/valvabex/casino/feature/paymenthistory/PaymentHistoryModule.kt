/*
 * Dagger module adding the payment history graph builder to the shared navigation-builder set.
 */
package se.valvabex.casino.feature.paymenthistory

import com.valvabex.core.navigation.PafNavGraphBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class PaymentHistoryModule {

    /**
     * ElementsIntoSet merges this one-element set with sets contributed elsewhere.
     */
    @ElementsIntoSet
    @Provides
    @JvmName("bindPaymentHistoryNavGraphs\$payment_history_release")
    internal fun bindPaymentHistoryNavGraphs(
        navGraph: PaymentHistoryNavGraphBuilder,
    ): Set<@JvmSuppressWildcards PafNavGraphBuilder> {
        return setOf(navGraph)
    }
}
