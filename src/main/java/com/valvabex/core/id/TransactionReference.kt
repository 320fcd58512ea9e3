package com.valvabex.core.id

import kotlinx.serialization.Serializable

/**
 * String class wrapper for transaction references, serialized as the plain string.
 */
@Serializable
@JvmInline
value class TransactionReference(val reference: String) {
    /**
     * Returns the raw reference, as in the endpoint paths; the generated default would print
     * "TransactionReference(reference=...)".
     */
    override fun toString(): String = reference
}
