/*
 * Returns the given UserDetailsNavGraphBuilder as the only element of a set of PafNavGraphBuilder.
 */
package se.valvabex.casino.feature.userdetails

import com.valvabex.core.navigation.PafNavGraphBuilder

class UserDetailsModule {

    /**
     * JvmSuppressWildcards keeps the Java return type as Set<PafNavGraphBuilder>, with no
     * wildcard.
     */
    @JvmName("bindUserDetailsNavGraphBuilder\$userdetails_release")
    internal fun bindUserDetailsNavGraphBuilder(
        userDetailsNavGraphBuilder: UserDetailsNavGraphBuilder
    ): Set<@JvmSuppressWildcards PafNavGraphBuilder> {
        return setOf(userDetailsNavGraphBuilder)

    }

}
