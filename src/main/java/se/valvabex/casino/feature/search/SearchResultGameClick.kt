/*
 * Wraps a clicked game in an OpenGame event and passes it to the given event sink.
 */
package se.valvabex.casino.feature.search

import com.valvabex.data.games.model.Game

internal class SearchResultGameClick(val eventSink: (SearchUiEvent) -> Unit) : (Game) -> Unit {
    override fun invoke(p1: Game) {
        eventSink(SearchUiEvent.OpenGame(p1))
    }
}
