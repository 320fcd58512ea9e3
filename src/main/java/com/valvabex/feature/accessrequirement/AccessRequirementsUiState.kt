/*
 * Holds what the access requirements screen renders: the remaining requirements, the current page,
 * a completion flag and the event callback.
 */
package com.valvabex.feature.accessrequirement

import com.valvabex.core.storage.session.AccessRequirement
import kotlinx.collections.immutable.ImmutableList

data class AccessRequirementsUiState(
    val accessRequirements: ImmutableList<AccessRequirement>,
    val pageIndex: Int,
    val isComplete: Boolean,
    val eventSink: (AccessRequirementsUiEvent) -> Unit
)
