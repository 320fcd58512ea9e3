/*
 * Holds one top-level menu entry together with its nested sub-entries.
 */
package com.valvabex.domain.page

import com.valvabex.core.id.PageSlug
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource
import kotlinx.collections.immutable.ImmutableList

/**
 * Its subItems list may be empty.
 */
data class PageMenuInteractorItem(
    val icon: PafImageResource,
    val label: PafTextResource,
    val pageSlug: PageSlug,
    val subItems: ImmutableList<PageSubMenuInteractorItem>,
)
