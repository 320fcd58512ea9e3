/*
 * Models the three kinds of footer row: text lines, web links or linked images. Being sealed, it
 * lets when checks cover every kind.
 */
package com.valvabex.data.cms.model

import kotlinx.collections.immutable.ImmutableList

sealed interface CmsFooterBlock {

    data class TextBlock(
        val textLines: ImmutableList<String>
    ): CmsFooterBlock

    data class LinksBlock(
        val links: ImmutableList<CmsFooterLinkItem>
    ): CmsFooterBlock

    data class ImagesBlock(
        val images: ImmutableList<CmsFooterImage>
    ): CmsFooterBlock
}
