/*
 * Serializable page menu that holds its links as an ordered list.
 */
package com.valvabex.data.page.model

import kotlinx.serialization.Serializable

@Serializable
data class PageMenuApiModel(
    val links: List<PageLinkApiModel>,
)
