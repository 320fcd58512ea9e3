/*
 * Defines the one event the access requirements screen sends, which skips a given requirement.
 */
package com.valvabex.feature.accessrequirement

import com.valvabex.core.storage.session.AccessRequirement

sealed interface AccessRequirementsUiEvent {
    data class SkipRequirement(val requirement: AccessRequirement): AccessRequirementsUiEvent
}
