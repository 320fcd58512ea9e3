/*
 * Implements PageDataSource by sending GET requests through the injected MobileApiRequestBuilder.
 * Each response body is decoded with Ktor's body() into the requested API model.
 */
package com.valvabex.data.page

import com.valvabex.core.id.PageSlug
import com.valvabex.api.core.MobileApiRequestBuilder
import com.valvabex.api.core.PafEndpoint
import com.valvabex.data.page.model.PageApiModel
import com.valvabex.data.page.model.PageMenuApiModel
import io.ktor.client.call.body

class PageDataSourceImpl(
    private val requestBuilder: MobileApiRequestBuilder,
) : PageDataSource {

    override suspend fun getPage(pageSlug: PageSlug): PageApiModel {
        // body() takes its target type, PageApiModel, from the declared return type, and that type
        // picks the deserializer.
        return requestBuilder.get(PafEndpoint.Page(pageSlug = pageSlug))
            .body()
    }

    override suspend fun getPageMenu(): PageMenuApiModel {
        return requestBuilder.get(PafEndpoint.GetMenu)
            .body()
    }
}
