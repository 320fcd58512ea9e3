/*
 * Wraps the gaming history graph builder in a one-element set, so it can be merged with other
 * PafNavGraphBuilder contributions.
 */
package se.valvabex.casino.feature.gaminghistory

import com.valvabex.core.navigation.PafNavGraphBuilder

class GamingHistoryModule {
  @JvmName("bindGamingHistoryNavGraphBuilder\$gaming_history_release")
  internal fun bindGamingHistoryNavGraphBuilder(
    gamingHistoryNavGraphBuilder: GamingHistoryNavGraphBuilder
  ): Set<PafNavGraphBuilder> = setOf(gamingHistoryNavGraphBuilder)
}
