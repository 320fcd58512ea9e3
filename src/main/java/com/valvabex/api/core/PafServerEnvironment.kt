/*
 * Contract for the server host, the API and web base URLs, and a maintenance mode that can be
 * observed and is changed through setMaintenance.
 */
package com.valvabex.api.core

import com.valvabex.api.core.model.MaintenanceMode
import io.ktor.http.Url
import kotlinx.coroutines.flow.StateFlow

interface PafServerEnvironment {
    fun host(): String
    fun apiBaseUrl(): Url
    fun webBaseUrl(): Url
    val maintenance: StateFlow<MaintenanceMode>
    fun setMaintenance(maintenanceMode: MaintenanceMode)
}
