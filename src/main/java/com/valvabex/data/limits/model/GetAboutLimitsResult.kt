/*
 * Result of an about-limits request: markdown text on success, otherwise Unknown.
 */
package com.valvabex.data.limits.model

import com.valvabex.core.id.PafMarkdown

public sealed interface GetAboutLimitsResult {
    public data class Success(public val text: PafMarkdown) : GetAboutLimitsResult

    public data object Unknown : GetAboutLimitsResult
}
