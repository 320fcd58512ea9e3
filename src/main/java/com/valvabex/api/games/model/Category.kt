/*
 * Serializable game category made of a slug and a name.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable
data class Category(val slug: String, val name: String)
