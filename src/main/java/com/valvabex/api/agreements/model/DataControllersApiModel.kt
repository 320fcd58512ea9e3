/*
 * Serializable model wrapping a single PafMarkdown content value, with no other fields.
 */
package com.valvabex.api.agreements.model

import com.valvabex.core.id.PafMarkdown
import kotlinx.serialization.Serializable

@Serializable
data class DataControllersApiModel(
    val content: PafMarkdown,
)
