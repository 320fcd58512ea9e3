/*
 * Wraps an account id string as a typed value, printed and serialized unchanged.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class AccountId(private val accountId: String) {
    override fun toString(): String = accountId
}
