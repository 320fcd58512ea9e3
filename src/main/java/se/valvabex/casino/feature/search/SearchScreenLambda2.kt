/*
 * Holds two captured values and routes a call by classId. Ids 0 and 1 pass the UI state, a
 * callback and the chosen category or supplier to their selection handlers. Any other id treats
 * the pair as a navigator and a SearchViewModel and hands the event to handleEvent.
 */
package se.valvabex.casino.feature.search

import com.valvabex.core.navigation.PafNavigator
import com.valvabex.data.games.model.GameCategory
import com.valvabex.data.games.model.GameSupplier

class SearchScreenLambda2(val capturedFirst: Any?, val capturedSecond: Any?, val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                val category = p1 as GameCategory
                onCategorySelected(capturedFirst as SearchUiState, capturedSecond as Function1<*, *>, category)
            }
            1 -> {
                val supplier = p1 as GameSupplier
                onSupplierSelected(capturedFirst as SearchUiState, capturedSecond as Function1<*, *>, supplier)
            }
            else -> {
                val model = capturedSecond as SearchViewModel
                val event = p1 as SearchUiEvent
                ComposableSingletonsSearchNavGraphBuilder1.handleEvent(capturedFirst as PafNavigator, model, event)
            }
        }
    }
}
