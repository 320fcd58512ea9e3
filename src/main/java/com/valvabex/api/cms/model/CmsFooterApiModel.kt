/*
 * Footer payload: its links plus a list of polymorphic content blocks.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.Serializable

@Serializable
data class CmsFooterApiModel(
    val links: List<CmsFooterLinkApiModel>,
    val blocks: List<CmsFooterBlockApiModel>
)
