/*
 * Fetches the gaming overview from the API and turns each response into the data-layer model,
 * keeping no state between calls.
 */
package com.valvabex.data.gamingoverview

import com.valvabex.api.gamingoverview.GamingOverviewApi
import com.valvabex.api.gamingoverview.model.GamingOverviewApiModel
import com.valvabex.data.gamingoverview.model.GamingOverview
import com.valvabex.data.gamingoverview.model.mapToGamingOverview

class GamingOverviewRepositoryImpl(private val gamingOverviewApi: GamingOverviewApi) : GamingOverviewRepository {

    override suspend fun getGamingOverview(): GamingOverview {
        // Only a Success response is mapped; any other response becomes GamingOverview.Fail, so
        // callers never handle API models.
        return when (val response = gamingOverviewApi.getGamingOverview()) {
            is GamingOverviewApiModel.Success -> response.mapToGamingOverview()
            else -> GamingOverview.Fail
        }
    }
}
