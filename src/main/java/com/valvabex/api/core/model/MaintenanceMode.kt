/*
 * Domain maintenance state: maintenance with optional planned downtime, or none.
 */
package com.valvabex.api.core.model

sealed interface MaintenanceMode {

    data class Maintenance(val plannedDowntime: PlannedDowntime?) : MaintenanceMode

    data object None : MaintenanceMode
}
