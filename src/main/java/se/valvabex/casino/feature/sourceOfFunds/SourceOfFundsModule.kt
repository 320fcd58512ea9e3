/*
 * Contributes the source-of-funds navigation graph builder to the Dagger multibound Set of
 * PafNavGraphBuilder instances.
 */
package se.valvabex.casino.feature.sourceOfFunds

import com.valvabex.core.navigation.PafNavGraphBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class SourceOfFundsModule {
    /**
     * ElementsIntoSet merges this one-element set into the shared set instead of binding the set
     * itself.
     */
    @ElementsIntoSet
    @Provides
    @JvmName("bindSourceOfFundsNavGraphBuilder\$source_of_funds_release")
    internal fun bindSourceOfFundsNavGraphBuilder(sourceOfFundsNavGraphBuilder: SourceOfFundsNavGraphBuilder): Set<PafNavGraphBuilder> {
        return setOf(sourceOfFundsNavGraphBuilder)
    }
}
