/*
 * Adds the withdrawal navigation graph to the app scope, so it joins the app-wide set of
 * PafNavGraphBuilder values.
 */
package se.valvabex.casino.feature.withdrawal

import com.valvabex.core.navigation.PafNavGraphBuilder
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ElementsIntoSet
import dev.zacsweers.metro.Provides

@ContributesTo(AppScope::class)
@BindingContainer
class WithdrawalModule {
    /**
     * ElementsIntoSet adds each element of the returned set to the multibound set, which here is
     * only the injected builder, and JvmName fixes this function's name on the JVM.
     */
    @Provides
    @ElementsIntoSet
    @JvmName("bindWithdrawalNavGraphs\$withdrawal_release")
    internal fun bindWithdrawalNavGraphs(navGraph: WithdrawalNavGraphBuilder): Set<PafNavGraphBuilder> =
        setOf(navGraph)
}
