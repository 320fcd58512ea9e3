/*
 * Serializable pair of a display title and the slug of the page it links to.
 */
package com.valvabex.data.page.model

import com.valvabex.core.id.PageSlug
import kotlinx.serialization.Serializable

@Serializable
data class PageLinkBlockLinkApiModel(
    val title: String,
    val slug: PageSlug,
)
