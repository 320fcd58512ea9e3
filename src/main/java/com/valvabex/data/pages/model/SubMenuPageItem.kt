/*
 * Pairs a page slug with a text resource title and an optional icon string.
 */
package com.valvabex.data.pages.model

import com.valvabex.core.id.PageSlug
import com.valvabex.ui.core.PafTextResource

public data class SubMenuPageItem(
    val slug: PageSlug,
    val title: PafTextResource,
    val icon: String?
)
