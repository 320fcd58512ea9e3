package com.valvabex.data.pages.model

import com.valvabex.core.id.PageSlug
import com.valvabex.ui.core.PafTextResource

/**
 * Menu entry referencing a page by [slug].
 */
public data class MenuPageItem(
    val slug: PageSlug,
    val title: PafTextResource,
    val icon: String?,
    val subPages: List<SubMenuPageItem>,
)
