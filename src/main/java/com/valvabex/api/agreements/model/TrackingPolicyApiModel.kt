package com.valvabex.api.agreements.model

import com.valvabex.core.id.PafMarkdown
import kotlinx.serialization.Serializable

/**
 * DTO for Tracking Policy API response.
 */
@Serializable
data class TrackingPolicyApiModel(
    val content: PafMarkdown,
)
