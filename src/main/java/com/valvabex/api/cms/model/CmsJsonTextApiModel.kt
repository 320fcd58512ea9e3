/*
 * Serializable wrapper holding one text string, the item type of rich-text block content.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.Serializable

@Serializable
data class CmsJsonTextApiModel(
    val text: String,
)
