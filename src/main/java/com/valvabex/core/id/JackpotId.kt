/*
 * Types a jackpot id string, which toString yields exactly as it was given.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class JackpotId(private val id: String) {
    override fun toString(): String = id
}
