/*
 * Serializable sub-link made of label text, an optional icon and a target page slug.
 */
package com.valvabex.data.page.model

import com.valvabex.core.id.PageSlug
import kotlinx.serialization.Serializable

@Serializable
data class PageSubLinkApiModel(
    val text: String,
    val icon: String?,
    val pageSlug: PageSlug,
)
