/*
 * Pairs a page's menu items with its overlay menu items as two immutable lists.
 */
package com.valvabex.domain.page

import kotlinx.collections.immutable.ImmutableList

data class PageMenuData(
    val menu: ImmutableList<PageMenuInteractorItem>,
    val overlayMenu: ImmutableList<PafOverlayMenuItemData>
)
