/*
 * Outcome of fetching a limits explanation: markdown text on success, or a server-error or unknown
 * case.
 */
package com.valvabex.api.limits.model

import com.valvabex.core.id.PafMarkdown
import kotlinx.serialization.Serializable

sealed interface AboutLimitsApiModel {
    @Serializable
    data class Success(val text: PafMarkdown) : AboutLimitsApiModel
    @Serializable
    data object InternalServerError : AboutLimitsApiModel
    @Serializable
    data object Unknown : AboutLimitsApiModel
}
