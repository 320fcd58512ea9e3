/*
 * Builds the page screen's UI state by combining page content from PageInteractor, menu data from
 * PageMenuInteractor and the current selection in selectedPageFlow, then passing them through
 * transformUiState and sharing the result lazily, starting at Loading. Each interactor flow starts
 * with its own placeholder value, so combine can emit before either interactor has produced
 * anything. Loads are started imperatively: init checks the betting freeze and then reloads, while
 * events and locale changes call reload, onPageSelected or loadSelectedPage. Those calls ask the
 * interactors to load, and the resulting values come back through their flows into uiState.
 */
package com.valvabex.feature.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.id.PageSlug
import com.valvabex.core.resources.R
import com.valvabex.data.selfexclusion.SelfExclusionRepository
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezes
import com.valvabex.domain.page.PageInteractor
import com.valvabex.domain.page.PageInteractorState
import com.valvabex.domain.page.PageMenuData
import com.valvabex.domain.page.PageMenuInteractor
import com.valvabex.domain.page.PageMenuInteractorItem
import com.valvabex.domain.page.blocks.cachedIn
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class PageViewModel(
    private val selectedPage: SelectedPage,
    private val pageInteractor: PageInteractor,
    private val pageMenuInteractor: PageMenuInteractor,
    private val selfExclusionRepository: SelfExclusionRepository,
    private val coroutineContext: PafCoroutineContexts
) : ViewModel() {

    /**
     * Starts from the constructor's selection; each write reruns the combine below with the new
     * selection.
     */
    private val selectedPageFlow = MutableStateFlow(selectedPage)
    val uiState: StateFlow<PageUiState> = combine(
        pageInteractor.flow.onStart {
            emit(PageInteractorState.Loading)
        }.distinctUntilChanged(),
        pageMenuInteractor.flow.onStart { emit(PageMenuData(persistentListOf(), persistentListOf())) }.distinctUntilChanged(),
        selectedPageFlow
    ) { pageInteractorState, pageMenuData, selectedPage ->
        transformUiState(
            pageInteractorState = pageInteractorState,
            pageMenuData = pageMenuData,
            selectedPage = selectedPage
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, PageUiState.Loading)

    /**
     * Holds the last freeze result, so that CheckBettingFreezeState can reload only when the
     * result has changed.
     */
    private var bettingFrozen = false
    private var currentLocale: Locale = Locale.getDefault()

    init {
        // The first reload is requested only after the freeze check has finished.
        viewModelScope.launch {
            bettingFrozen = isBettingFrozen()
            reload()
        }
    }

    private fun createFallbackMenuItem(slug: PageSlug) = PageMenuInteractorItem(
        pafImageOf(R.drawable.ic_menu),
        pafTextOf(R.string.page_menu_empty_label),
        slug,
        persistentListOf(),
    )

    private fun getCurrentPageMenuItem(
        slug: PageSlug?,
        pageMenuItems: List<PageMenuInteractorItem>
    ): PageMenuInteractorItem? {
        // With a null slug this returns the first item, or null if the menu is empty.
        if (slug == null) return pageMenuItems.firstOrNull()
        // Match the deepest path segment that has a menu entry, keeping the full slug
        val pathSegments = slug.toString().split("/").reversed()
        // For example, with the slug "sports/football/live" the segments are checked in the order
        // "live", "football", "sports". If "football" is the first one that matches, its item is
        // returned, but with pageSlug set to the full slug.
        for (segment in pathSegments) {
            val menuItem = pageMenuItems.firstOrNull { "${it.pageSlug}" == segment }

            // If no item matches, continue moves on to the next segment, and the first match
            // returns.
            return menuItem?.copy(
                pageSlug = slug
            ) ?: continue
        }

        // If no segment matches, which includes an empty menu, a placeholder item is returned. So
        // a non-null slug never gives a null result.
        return createFallbackMenuItem(slug)
    }

    /**
     * Any exception from the repository or the IO switch counts as not frozen.
     */
    private suspend fun isBettingFrozen() = try {
        withContext(coroutineContext.io) {
            when (val result = selfExclusionRepository.getGamingFreezes()) {
                is GetGamingFreezes.Success -> {
                    // A missing category list is also treated as not frozen.
                    result.gamingFreezeCategories?.any { it.category == GamingCategory.BETTING } ?: false
                }

                GetGamingFreezes.Fail -> false
            }
        }
    } catch (exception: Exception) {
        false
    }

    private fun loadPage(slug: PageSlug?) {
        slug?.let {
            pageInteractor(PageInteractor.Params.LoadPage(it))
        }
    }

    /**
     * None resolves to the first menu item. Page resolves through the deepest matching segment,
     * which for a non-null slug always gives an item. A page load is requested whenever the result
     * is a Page.
     */
    private fun loadSelectedPage(selectedPage: SelectedPage, menu: List<PageMenuInteractorItem>) {
        val selectedPageState = when (selectedPage) {
            is SelectedPage.None -> {
                val fallback = menu.firstOrNull()
                // Writing the selection makes the combine run again with a Page selection, so the
                // first branch of transformUiState stops matching. The check against None keeps
                // this from overwriting a selection that has already been made.
                if (selectedPageFlow.value == SelectedPage.None && fallback != null) {
                    selectedPageFlow.value = SelectedPage.Page(fallback.pageSlug)
                }

                if (fallback == null) {
                    SelectedPage.None
                } else {
                    SelectedPage.Page(fallback.pageSlug)
                }
            }

            is SelectedPage.Page -> {
                val slug = getCurrentPageMenuItem(selectedPage.slug, menu)?.pageSlug

                if (slug == null) {
                    SelectedPage.None
                } else {
                    SelectedPage.Page(slug)
                }
            }
        }

        if (selectedPageState is SelectedPage.Page) {
            pageInteractor(PageInteractor.Params.LoadPage(selectedPageState.slug))
        }
    }

    /**
     * Only the page is requested here; the menu is not reloaded.
     */
    private fun onPageSelected(page: PageMenuInteractorItem) {
        selectedPageFlow.value = SelectedPage.Page(page.pageSlug)
        loadPage(page.pageSlug)
    }

    private fun reload() {
        // With no selection the slug is null, so only the menu is requested.
        val slug = selectedPageFlow.value.slug
        pageMenuInteractor(PageMenuInteractor.Params.LoadMenu(slug))
        loadPage(slug)
    }

    private fun transformUiState(
        pageInteractorState: PageInteractorState,
        pageMenuData: PageMenuData,
        selectedPage: SelectedPage
    ): PageUiState = when {
        // Runs as a side effect: while a menu is present, no page is selected and the page is not
        // loaded, it asks for the first menu page to be selected and loaded.
        pageMenuData.menu.isNotEmpty() && selectedPage is SelectedPage.None &&
            pageInteractorState !is PageInteractorState.Success -> {
            loadSelectedPage(selectedPage, pageMenuData.menu)
            PageUiState.Loading
        }

        pageInteractorState is PageInteractorState.Loading -> PageUiState.Loading
        pageInteractorState is PageInteractorState.Success -> {
            // The selected slug takes priority over the slug of the loaded page.
            val selectedPageMenuItem = getCurrentPageMenuItem(
                selectedPage.slug ?: pageInteractorState.slug,
                pageMenuData.menu
            ) ?: createFallbackMenuItem(pageInteractorState.slug)

            PageUiState.Success(
                selectedPageMenuItem,
                pageMenuData.menu,
                pageInteractorState.slug,
                pageInteractorState.blocks.cachedIn(viewModelScope),
                pageMenuData.overlayMenu
            )
        }

        else -> PageUiState.Error
    }

    /**
     * Every event is handled on the caller's thread, except the freeze check, which runs in
     * viewModelScope.
     */
    fun handleEvent(event: PageUiEvent) {
        when (event) {
            is PageUiEvent.OnPageSelected -> onPageSelected(event.page)
            is PageUiEvent.Reload -> reload()
            is PageUiEvent.CheckBettingFreezeState -> viewModelScope.launch {
                val isFrozen = isBettingFrozen()
                // For example, if the stored value is false and the new check returns true, the
                // page reloads and true is stored. If the value is unchanged, nothing is
                // requested.
                if (bettingFrozen != isFrozen) {
                    reload()
                    bettingFrozen = isFrozen
                }
            }
        }
    }

    fun reloadForNewLocale(locale: Locale) {
        // currentLocale starts as the default locale, so passing that same locale first does not
        // reload.
        if (locale != currentLocale) {
            currentLocale = locale
            reload()
        }
    }

    /**
     * Creates a view model for a given initial selection.
     */
    fun interface Factory {
        fun create(selectedPage: SelectedPage): PageViewModel
    }
}
