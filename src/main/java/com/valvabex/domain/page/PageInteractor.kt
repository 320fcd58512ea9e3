/*
 * Turns a load-page request into a flow of states: Loading first, then either Success with the
 * page slug and one handled result per block, or Error if fetching or handling throws. The
 * repository supplies the page, and the block handler registry converts each block concurrently,
 * while the result list keeps page order.
 */
package com.valvabex.domain.page

import com.valvabex.core.id.PageSlug
import com.valvabex.data.pages.PagesRepository
import com.valvabex.domain.core.PafInteractor
import com.valvabex.domain.page.blocks.BlockHandlerRegistry
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageInteractor(
    private val pagesRepository: PagesRepository,
    private val blockHandlerRegistry: BlockHandlerRegistry,
) : PafInteractor<PageInteractor.Params, PageInteractorState>() {

    sealed interface Params {
        data class LoadPage(val slug: PageSlug) : Params
    }

    override fun createObservable(params: Params): Flow<PageInteractorState> = flow {
        when (params) {
            is Params.LoadPage -> {
                // If any single block fails, coroutineScope cancels the other blocks and the whole
                // load ends as Error rather than a partial page.
                try {
                    emit(PageInteractorState.Loading)

                    val page = pagesRepository.getPage(params.slug)
                    // Blocks are handled concurrently and collected in page order
                    val blockDataList = coroutineScope {
                        page.blocks.map { block ->
                            async { blockHandlerRegistry.handleBlock(block) }
                        }.awaitAll()
                    }

                    // The slug comes from the loaded page, not from the requested params.
                    emit(PageInteractorState.Success(page.slug, blockDataList.toImmutableList()))
                } catch (e: Exception) {
                    emit(PageInteractorState.Error)
                }
            }
        }
    }
}
