/*
 * Declares suspending access to a CMS page by slug and to the page menu, both returned as API
 * models.
 */
package com.valvabex.data.page

import com.valvabex.core.id.PageSlug
import com.valvabex.data.page.model.PageApiModel
import com.valvabex.data.page.model.PageMenuApiModel

interface PageDataSource {
    suspend fun getPage(pageSlug: PageSlug): PageApiModel
    suspend fun getPageMenu(): PageMenuApiModel
}
