/*
 * Returns the given GameNavGraphBuilder wrapped in a one-element Set of PafNavGraphBuilder.
 */
package com.valvabex.feature.game

import com.valvabex.core.navigation.PafNavGraphBuilder

class GameModule {
    @JvmName("bindAccessRequirementsNavGraphBuilder\$game_release")
    internal fun bindAccessRequirementsNavGraphBuilder(gameNavGraphBuilder: GameNavGraphBuilder): Set<PafNavGraphBuilder> {
        return setOf(gameNavGraphBuilder)
    }
}
