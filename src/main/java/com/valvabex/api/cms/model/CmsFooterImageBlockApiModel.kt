/*
 * Image footer block: a CmsFooterBlockApiModel subtype whose serial name is "Image" and which
 * holds a list of footer image entries.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Image")
data class CmsFooterImageBlockApiModel(
    override val type: String,
    val images: List<CmsFooterImageApiModel>
) : CmsFooterBlockApiModel()
