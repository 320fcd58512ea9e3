/*
 * Holds one nested menu entry, which has no children of its own.
 */
package com.valvabex.domain.page

import com.valvabex.core.id.PageSlug
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

data class PageSubMenuInteractorItem(
    val icon: PafImageResource,
    val label: PafTextResource,
    val pageSlug: PageSlug,
)
