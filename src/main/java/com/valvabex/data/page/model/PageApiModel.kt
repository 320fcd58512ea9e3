/*
 * Serializable page payload: a slug plus its list of content blocks.
 */
package com.valvabex.data.page.model

import kotlinx.serialization.Serializable

@Serializable
data class PageApiModel(
    val slug: String,
    val blocks: List<PageBlockApiModel>
)
