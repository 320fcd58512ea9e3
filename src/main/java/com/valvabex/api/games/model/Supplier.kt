/*
 * Serializable pair of slug and name; decoding fails if either field is missing.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class Supplier(
    val slug: String,
    val name: String
)
