/*
 * Models a gaming freezes options query's outcome as sealed, serializable cases: a Success holding
 * both category and option lists, or Unknown.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.serialization.Serializable

/**
 * Result of a gaming freezes options information query.
 */
sealed interface GetGamingFreezesOptionsApiModel {

    @Serializable
    data class Success(
        val categories: List<GamingFreezesCategoryOptionApiModel>,
        val options: List<GamingFreezesOptionApiModel>
    ) : GetGamingFreezesOptionsApiModel

    /**
     * Carries no data, so callers get neither list.
     */
    @Serializable
    data object Unknown : GetGamingFreezesOptionsApiModel
}
