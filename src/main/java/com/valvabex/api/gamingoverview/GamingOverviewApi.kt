/*
 * Declares the suspend call that returns one gaming-overview result.
 */
package com.valvabex.api.gamingoverview

import com.valvabex.api.gamingoverview.model.GamingOverviewApiModel

interface GamingOverviewApi {
    suspend fun getGamingOverview(): GamingOverviewApiModel
}
