/*
 * Result of loading the about text: Success holds markdown, while Unknown carries no data.
 */
package com.valvabex.data.selfexclusion.model

import com.valvabex.core.id.PafMarkdown

sealed interface GetAboutSelfExclusionResult {
    data class Success(val text: PafMarkdown) : GetAboutSelfExclusionResult
    data object Unknown : GetAboutSelfExclusionResult
}
