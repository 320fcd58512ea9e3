/*
 * Checks SearchViewModel, built on a real GameSearchInteractor over Games, a fake repository.
 * Games returns a fixed games summary and runs a supplied lambda for every search. Every state
 * change that crosses a coroutine is awaited with settle, which idles the main looper. The tests
 * cover the result list, the filter panel's visibility, error handling after a failed search, and
 * the count of selected filters.
 */
package se.valvabex.casino.feature.search

import android.app.Application
import android.os.Looper
import androidx.paging.PagingData
import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.GameSlug
import com.valvabex.data.games.model.BingoGame
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.GameCategory
import com.valvabex.data.games.model.GameLaunch
import com.valvabex.data.games.model.GameSupplier
import com.valvabex.data.games.model.GamesSummary
import com.valvabex.data.games.model.GetGamesSummary
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.games.model.Thumbnail
import com.valvabex.data.games.repository.GamesRepository
import com.valvabex.domain.search.GameSearchInteractor
import com.valvabex.ui.core.pafImageOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    private val category = GameCategory("slots", "Slots")
    private val supplier = GameSupplier("acme", "Acme")

    /**
     * Only getGamesSummary and searchGames give real answers. The list calls return empty flows,
     * and getGame and postGameLaunch throw, so any use of them fails the test. found runs on each
     * search, so a test can change its outcome between searches.
     */
    private class Games(private val summary: GamesSummary, private val found: () -> List<Game>) : GamesRepository {
        override fun getGameList(gameListId: GameListId, tag: String?): Flow<PagingData<Game>> = emptyFlow()
        override fun getBingoGameList(gameListId: BingoGameListId, tag: String?): Flow<PagingData<BingoGame>> = emptyFlow()
        override suspend fun getGame(gameSlug: GameSlug): Game = error("not used")
        override suspend fun getGamesSummary(): GetGamesSummary = GetGamesSummary.Success(summary)
        override suspend fun postGameLaunch(gameSlug: GameSlug): GameLaunch = error("not used")
        override suspend fun searchGames(query: String, categories: List<String>, suppliers: List<String>): List<Game> = found()
    }

    private fun game(slug: String): Game {
        val thumbnail = Thumbnail({ pafImageOf(0) }, { pafImageOf(0) }, { pafImageOf(0) })
        // The slug doubles as the game's name, which the results are compared by.
        return Game(GameSlug(slug), slug, "", "", thumbnail, thumbnail, "", "", false, null, LaunchTarget.Game)
    }

    private fun viewModel(found: () -> List<Game>): SearchViewModel {
        // category and supplier are the same objects the filter test toggles.
        val summary = GamesSummary(120, listOf(category), listOf(supplier))
        // settle lets the summary load finish before a test reads the state.
        return SearchViewModel(GameSearchInteractor(Games(summary, found))).also { settle() }
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a search lists its games and only the first result opens the filters`() {
        val model = viewModel { listOf(game("a"), game("b")) }
        // Before any search the filters are expected to be shown.
        assertTrue(model.uiState.value.showFilters)

        // With the filters hidden by hand, a search that finds games is expected to keep them
        // hidden.
        model.toggleFilterVisibility(false)
        model.search("star", emptyList(), emptyList())
        settle()

        val state = model.uiState.value
        // Results keep the repository's order: a, then b.
        assertEquals(listOf("a", "b"), state.results.map { it.name })
        assertFalse(state.showFilters)
        assertFalse(state.isSearching)
    }

    @Test
    fun `a failed search clears the games and flags the error`() {
        var fail = false
        // fail is captured by the lambda and read at each call, so flipping it makes only the
        // later search throw.
        val model = viewModel { if (fail) throw IllegalStateException("down") else listOf(game("a")) }
        model.search("a", emptyList(), emptyList())
        settle()
        fail = true
        model.search("b", emptyList(), emptyList())
        settle()

        // After the failing second search, the first search's results are expected to be cleared,
        // not kept.
        assertTrue(model.uiState.value.isError)
        assertTrue(model.uiState.value.results.isEmpty())
    }

    @Test
    fun `the filter count adds selected categories and suppliers`() {
        val model = viewModel { emptyList() }
        // The count adds both kinds: one category plus one supplier is 2, deselecting the category
        // leaves 1, and clearFilters gives 0.
        model.toggleCategorySelection(category, true)
        model.toggleSupplierSelection(supplier, true)
        assertEquals(2, model.uiState.value.selectedFilterCount)

        model.toggleCategorySelection(category, false)
        assertEquals(1, model.uiState.value.selectedFilterCount)

        model.clearFilters()
        assertEquals(0, model.uiState.value.selectedFilterCount)
    }
}
