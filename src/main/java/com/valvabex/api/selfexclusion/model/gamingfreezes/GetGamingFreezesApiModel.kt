/*
 * Models a gaming freezes query's outcome as sealed, serializable cases that callers can match
 * exhaustively with when.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.serialization.Serializable

/**
 * Result of a gaming freezes information query.
 */
sealed interface GetGamingFreezesApiModel {

    @Serializable
    data class Success(
        val categories: List<GamingFreezesCategoryApiModel>
    ) : GetGamingFreezesApiModel

    /**
     * Separate from a Success whose categories list is empty.
     */
    @Serializable
    data object NoGamingFreezeExist : GetGamingFreezesApiModel

    @Serializable
    data object Unknown : GetGamingFreezesApiModel
}
