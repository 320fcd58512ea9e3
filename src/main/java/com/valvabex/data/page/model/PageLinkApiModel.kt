/*
 * Serializable link entry with display text, a nullable icon, a target page slug and nested
 * sub-links.
 */
package com.valvabex.data.page.model

import com.valvabex.core.id.PageSlug
import kotlinx.serialization.Serializable

@Serializable
data class PageLinkApiModel(
    val text: String,
    val icon: String?,
    val pageSlug: PageSlug,
    val links: List<PageSubLinkApiModel>
)
