/*
 * Provides the login navigation graph builder into a Dagger multibound set of PafNavGraphBuilder,
 * alongside any other contributions to that set.
 */
package se.valvabex.casino.feature.login

import androidx.compose.runtime.Stable
import com.valvabex.core.navigation.PafNavGraphBuilder
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Stable
class LoginModule {

    // Setup for routing
    @ElementsIntoSet
    @Provides
    @JvmName("bindLoginNavigatorGraph\$login_release")
    internal fun bindLoginNavigatorGraph(loginNavGraphBuilder: LoginNavGraphBuilder): @JvmSuppressWildcards Set<PafNavGraphBuilder> {
        // ElementsIntoSet adds each element of this one-element set to the multibound set.
        return setOf(loginNavGraphBuilder)
    }

}
