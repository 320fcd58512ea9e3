package com.valvabex.api.cms.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [CmsFooterBlockApiModel] serialized under the name "Unknown".
 */
@SerialName("Unknown")
@Serializable
data class CmsUnknownBlockApiModel(
    override val type: String = "Unknown",
) : CmsFooterBlockApiModel()
