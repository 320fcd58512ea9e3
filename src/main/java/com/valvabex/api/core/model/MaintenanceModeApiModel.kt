/*
 * Serializable maintenance state whose subtype the JSON "error_code" field selects; "MAINTENANCE"
 * maps to Maintenance.
 */
package com.valvabex.api.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "error_code")
sealed interface MaintenanceModeApiModel {

    @Serializable
    @SerialName("MAINTENANCE")
    data class Maintenance(val plannedDowntime: PlannedDowntimeApiModel?) : MaintenanceModeApiModel

    /**
     * Without SerialName, its discriminator value defaults to the fully qualified class name.
     */
    @Serializable
    data object None : MaintenanceModeApiModel
}
