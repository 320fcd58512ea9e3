/*
 * Holds the footer as an ordered, read-only list of blocks, one per row.
 */
package com.valvabex.data.cms.model

import kotlinx.collections.immutable.ImmutableList

data class CmsFooter(
    val rows: ImmutableList<CmsFooterBlock>
)
