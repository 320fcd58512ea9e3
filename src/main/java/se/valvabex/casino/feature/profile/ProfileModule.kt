package se.valvabex.casino.feature.profile

import com.valvabex.core.navigation.PafNavGraphBuilder

/**
 * Provides the profile feature's navigation graph builder as a set of graph builders.
 */
class ProfileModule {
    /**
     * The returned set always holds exactly the one builder passed in.
     */
    @JvmName("bindProfileNavGraphBuilder\$profile_release")
    internal fun bindProfileNavGraphBuilder(
        profileNavGraphBuilder: ProfileNavGraphBuilder,
    ): Set<PafNavGraphBuilder> = setOf(profileNavGraphBuilder)
}
