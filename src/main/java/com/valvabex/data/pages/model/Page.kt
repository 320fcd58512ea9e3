/*
 * Holds a page as its slug and a list of content blocks.
 */
package com.valvabex.data.pages.model

import com.valvabex.core.id.PageSlug

public data class Page(
    val slug: PageSlug,
    val blocks: List<PageBlock>,
)
