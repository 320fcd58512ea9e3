/*
 * Footer image entry read by kotlinx.serialization; a linkUrl missing from the input decodes as
 * null.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.Serializable

@Serializable
data class CmsFooterImageApiModel(
    val name: String,
    val linkUrl: String? = null,
    val image: CmsImageApiModel
)
