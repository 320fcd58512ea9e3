/*
 * Builds the data-layer Success from an API success, passing lastYear and lastLogin through
 * unchanged.
 */
@file:JvmName("GamingOverviewKt")

package com.valvabex.data.gamingoverview.model

import com.valvabex.api.gamingoverview.model.GamingOverviewApiModel

fun GamingOverviewApiModel.Success.mapToGamingOverview(): GamingOverview.Success {
    return GamingOverview.Success(lastYear, lastLogin)
}
