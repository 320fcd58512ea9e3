/*
 * Represents the page screen as one of three states; being sealed, a when over it needs no else
 * branch.
 */
package com.valvabex.feature.page

import com.valvabex.core.id.PageSlug
import com.valvabex.domain.page.PafOverlayMenuItemData
import com.valvabex.domain.page.PageMenuInteractorItem
import com.valvabex.domain.page.blocks.BlockUiState
import kotlinx.collections.immutable.ImmutableList

sealed interface PageUiState {
    data object Error : PageUiState
    data object Loading : PageUiState
    /**
     * Only this state carries data, and all its lists are immutable, so a changed page means a new
     * copy.
     */
    data class Success(
        val selectedMenuItem: PageMenuInteractorItem,
        val menu: ImmutableList<PageMenuInteractorItem>,
        val slug: PageSlug,
        val blocks: ImmutableList<BlockUiState>,
        val bottomMenu: ImmutableList<PafOverlayMenuItemData>,
    ) : PageUiState
}
