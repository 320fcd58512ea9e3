/*
 * Rich-text footer block subtype carrying an alignment string and an ordered list of text items.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RichText")
data class CmsRichTextBlockApiModel(
    override val type: String,
    val alignment: String,
    val content: List<CmsJsonTextApiModel>,
): CmsFooterBlockApiModel()
