/*
 * Models what PageInteractor emits: Loading first, then either Success with the slug and block
 * states in page order, or Error.
 */
package com.valvabex.domain.page

import com.valvabex.core.id.PageSlug
import com.valvabex.domain.page.blocks.BlockUiState
import kotlinx.collections.immutable.ImmutableList

sealed interface PageInteractorState {
    data object Loading : PageInteractorState
    data object Error : PageInteractorState
    data class Success(
        val slug: PageSlug,
        val blocks: ImmutableList<BlockUiState>,
    ) : PageInteractorState
}
