/*
 * One function type that picks its behavior from classId. Ids 0 to 2 map a category, game or
 * preview event through categoryKey, gameKey and previewEventKey. Ids 3 to 6 give the search
 * navigation's enter, exit, pop-enter and pop-exit transitions, and any other id maps a supplier.
 */
package se.valvabex.casino.feature.search

import androidx.compose.animation.AnimatedContentTransitionScope
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameCategory
import com.valvabex.data.games.model.GameSupplier

class SearchScreenLambda1(val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument is cast to whatever the chosen branch expects, so an argument that does not
        // match classId throws ClassCastException.
        return when (classId) {
            0 -> categoryKey(p1 as GameCategory)
            1 -> ComposableSingletonsSearchScreen7.gameKey(p1 as Game)
            2 -> SearchScreenPreviewContent.previewEventKey(p1 as SearchUiEvent)
            3 -> SearchNavGraphBuilder.enterTransition(p1 as AnimatedContentTransitionScope<*>)
            4 -> SearchNavGraphBuilder.exitTransition(p1 as AnimatedContentTransitionScope<*>)
            5 -> SearchNavGraphBuilder.popEnterTransition(p1 as AnimatedContentTransitionScope<*>)
            6 -> SearchNavGraphBuilder.popExitTransition(p1 as AnimatedContentTransitionScope<*>)
            else -> supplierKey(p1 as GameSupplier)
        }
    }
}
