package com.valvabex.core.id

import kotlinx.serialization.Serializable

/**
 * String class wrapper for markdown elements.
 */
@Serializable
@JvmInline
value class PafMarkdown(val markdown: String)
