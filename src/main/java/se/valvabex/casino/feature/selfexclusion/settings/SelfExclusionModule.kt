/*
 * Dagger module that adds the self-exclusion navigation graph builder to the shared set of
 * PafNavGraphBuilder instances.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import com.valvabex.core.navigation.PafNavGraphBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class SelfExclusionModule {
    @ElementsIntoSet
    @Provides
    @JvmName("bindExclusionSettingsNavGraphSet\$self_exclusion_release")
    internal fun bindExclusionSettingsNavGraphSet(selfExclusionNavGraphBuilder: SelfExclusionNavGraphBuilder): Set<PafNavGraphBuilder> {
        return setOf(selfExclusionNavGraphBuilder)
    }

}
