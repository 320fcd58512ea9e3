/*
 * Puts the home navigation graph builder into the activity-retained set of PafNavGraphBuilder, so
 * code consuming that set also registers the home destination.
 */
package se.valvabex.casino.feature.home

import com.valvabex.core.navigation.PafNavGraphBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.multibindings.ElementsIntoSet

@Module
@InstallIn(ActivityRetainedComponent::class)
class HomeModule {
    /**
     * ElementsIntoSet merges this one-element set into the shared multibound set.
     */
    @Provides
    @ElementsIntoSet
    @JvmName("bindLoginNavigatorGraph\$home_release")
    internal fun bindLoginNavigatorGraph(homeNavGraphBuilder: HomeNavGraphBuilder): Set<PafNavGraphBuilder> =
        setOf(homeNavGraphBuilder)
}
