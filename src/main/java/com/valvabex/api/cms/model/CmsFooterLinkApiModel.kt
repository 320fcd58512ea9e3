/*
 * Footer link holding a title and a url; decoding fails if either one is missing.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.Serializable

@Serializable
data class CmsFooterLinkApiModel(
    val title: String,
    val url: String
)
