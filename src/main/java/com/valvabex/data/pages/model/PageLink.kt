package com.valvabex.data.pages.model

import com.valvabex.core.id.PageSlug

/**
 * Holds basic link information
 */
public data class PageLink(
    val title: String,
    val slug: PageSlug
)
