/*
 * Wraps a page slug string; toString returns the bare slug.
 */
package com.valvabex.core.id

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class PageSlug(val slug: String) {
    override fun toString(): String = slug
}
