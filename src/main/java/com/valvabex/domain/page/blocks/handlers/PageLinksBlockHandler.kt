/*
 * Maps a page-links block to its UI state by passing the block's links straight through.
 */
package com.valvabex.domain.page.blocks.handlers

import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.BlockUiState

class PageLinksBlockHandler {
    fun handleBlock(block: PageBlock.PageLinks): BlockUiState {
        return BlockUiState.PageLinks(
            links = block.links,
        )
    }
}
