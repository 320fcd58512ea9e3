/*
 * Decodes optional landscape and portrait strings, each becoming null when absent from the input.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class IngameApiModel(
    val landscape: String? = null,
    val portrait: String? = null
)
