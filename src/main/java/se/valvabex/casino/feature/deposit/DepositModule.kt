/*
 * Adds the deposit navigation graph builder to the singleton-scoped, multibound set of
 * PafNavGraphBuilder.
 */
package se.valvabex.casino.feature.deposit

import com.valvabex.core.navigation.PafNavGraphBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

@Module
@InstallIn(SingletonComponent::class)
class DepositModule {
    /**
     * ElementsIntoSet merges every element of the returned set, here just one builder, into that
     * set.
     */
    @Provides
    @ElementsIntoSet
    @JvmName("bindDepositNavGraphs\$deposit_release")
    internal fun bindDepositNavGraphs(navGraph: DepositNavGraphBuilder): Set<PafNavGraphBuilder> = setOf(navGraph)
}
