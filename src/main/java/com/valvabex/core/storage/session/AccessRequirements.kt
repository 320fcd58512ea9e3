package com.valvabex.core.storage.session

import kotlinx.serialization.Serializable

/**
 * A serializable list of [AccessRequirement]s.
 */
@Serializable
data class AccessRequirements(val requirements: List<AccessRequirement>)
