/*
 * Adds the nickname navigation graph builder to the app-wide set of PafNavGraphBuilder instances
 * through Hilt multibinding.
 */
package se.valvabex.casino.feature.nickname

import com.valvabex.core.navigation.PafNavGraphBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

@Module
@InstallIn(SingletonComponent::class)
class NicknameModule {
    /**
     * ElementsIntoSet merges this one-element set into the shared set instead of adding the set as
     * a single element.
     */
    @Provides
    @ElementsIntoSet
    @JvmName("bindNicknameNavGraphBuilder\$nickname_release")
    internal fun bindNicknameNavGraphBuilder(nicknameNavGraphBuilder: NicknameNavGraphBuilder): Set<PafNavGraphBuilder> =
        setOf(nicknameNavGraphBuilder)
}
