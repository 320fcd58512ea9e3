/*
 * Serializable session record: a token, an external id and the access requirements that go with
 * them.
 */
package com.valvabex.core.storage.session

import kotlinx.serialization.Serializable

@Serializable
data class PlayerSession(
    val accessRequirements: AccessRequirements,
    val token: String,
    val externalId: String,
)
