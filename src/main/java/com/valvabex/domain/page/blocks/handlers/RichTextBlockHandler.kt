/*
 * Maps a rich-text block to its UI state by passing the block's text straight through.
 */
package com.valvabex.domain.page.blocks.handlers

import com.valvabex.data.pages.model.PageBlock
import com.valvabex.domain.page.blocks.BlockUiState

class RichTextBlockHandler {
    fun handleBlock(block: PageBlock.RichText): BlockUiState {
        return BlockUiState.RichText(
            text = block.text,
        )
    }
}
