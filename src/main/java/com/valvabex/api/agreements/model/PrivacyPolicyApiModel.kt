/*
 * Serializable model pairing PafMarkdown content with a version string and a kotlinx-datetime
 * Instant publication time.
 */
package com.valvabex.api.agreements.model

import com.valvabex.core.id.PafMarkdown
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicyApiModel(
    val content: PafMarkdown,
    val version: String,
    val publishedAt: Instant,
)
