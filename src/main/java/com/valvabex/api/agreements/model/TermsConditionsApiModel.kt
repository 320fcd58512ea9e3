package com.valvabex.api.agreements.model

import com.valvabex.core.id.PafMarkdown
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * DTO for Terms and Conditions API response.
 */
@Serializable
data class TermsConditionsApiModel(
    val content: PafMarkdown,
    val version: String,
    val publishedAt: Instant,
)
