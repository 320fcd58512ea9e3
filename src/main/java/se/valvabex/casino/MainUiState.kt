package se.valvabex.casino

import com.valvabex.api.core.model.MaintenanceMode

/**
 * What MainActivity shows: the start-up check's result, the server's maintenance mode and the
 * store link offered when the app version is refused.
 */
data class MainUiState(
    val preConditionRequirement: PafConditionRequirement,
    val maintenance: MaintenanceMode,
    val googlePlayUrl: String,
)
