/*
 * Terms and conditions text, with its version and published-at value kept as plain strings.
 */
package com.valvabex.data.agreements.model

import com.valvabex.core.id.PafMarkdown

data class TermsConditions(
    val version: String,
    val content: PafMarkdown,
    val publishedAt: String
)
