/*
 * Contract for loading the gaming overview, suspending while it is fetched.
 */
package com.valvabex.data.gamingoverview

import com.valvabex.data.gamingoverview.model.GamingOverview

interface GamingOverviewRepository {

    suspend fun getGamingOverview(): GamingOverview
}
