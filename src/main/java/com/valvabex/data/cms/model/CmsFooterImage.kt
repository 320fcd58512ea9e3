/*
 * One footer image with its link, which may be empty, and its description.
 */
package com.valvabex.data.cms.model

import com.valvabex.ui.core.PafImageResource

data class CmsFooterImage(
    val linkUrl: String,
    val contentDescription: String,
    val image: PafImageResource,
)
