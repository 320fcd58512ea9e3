/*
 * Result of an about-text read: either Unknown with no content, or Success carrying markdown text.
 */
package com.valvabex.api.selfexclusion.model

import com.valvabex.core.id.PafMarkdown
import kotlinx.serialization.Serializable

sealed interface AboutSelfExclusionApiModel {

    @Serializable
    data object Unknown : AboutSelfExclusionApiModel

    @Serializable
    data class Success(val text: PafMarkdown) : AboutSelfExclusionApiModel
}
