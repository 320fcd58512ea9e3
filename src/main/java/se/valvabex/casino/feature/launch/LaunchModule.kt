/*
 * Adds LaunchNavGraphBuilder, via Hilt, to the activity-scoped multibound set of
 * PafNavGraphBuilder.
 */
package se.valvabex.casino.feature.launch

import com.valvabex.core.navigation.PafNavGraphBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.ElementsIntoSet

@Module
@InstallIn(ActivityComponent::class)
class LaunchModule {
    /**
     * ElementsIntoSet merges the contents of this one-element set into that shared set.
     */
    @Provides
    @ElementsIntoSet
    @JvmName("bindLaunchNavGraphBuilder\$launch_release")
    internal fun bindLaunchNavGraphBuilder(navGraph: LaunchNavGraphBuilder): Set<PafNavGraphBuilder> = setOf(navGraph)
}
