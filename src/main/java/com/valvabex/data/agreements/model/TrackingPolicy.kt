/*
 * Carries the tracking policy text as a single markdown content value.
 */
package com.valvabex.data.agreements.model

import com.valvabex.core.id.PafMarkdown

data class TrackingPolicy(
    val content: PafMarkdown
)
