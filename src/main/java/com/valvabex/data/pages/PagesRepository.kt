/*
 * Suspending contract for loading the page navigation menu and loading a single page by its slug.
 */
package com.valvabex.data.pages

import com.valvabex.core.id.PageSlug
import com.valvabex.data.pages.model.MenuPageItem
import com.valvabex.data.pages.model.Page

interface PagesRepository {
    suspend fun getPageMenu(): List<MenuPageItem>

    suspend fun getPage(pageSlug: PageSlug): Page
}
