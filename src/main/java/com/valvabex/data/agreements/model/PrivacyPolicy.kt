/*
 * Privacy policy markdown text paired with its version and published-at strings.
 */
package com.valvabex.data.agreements.model

import com.valvabex.core.id.PafMarkdown

data class PrivacyPolicy(
    val content: PafMarkdown,
    val version: String,
    val publishedAt: String
)
