/*
 * Represents the outcome of posting a gaming freeze as one of three cases, which the sealed
 * interface lets callers match exhaustively.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

sealed interface PostGamingFreezeApiModel {

    @Serializable
    data object Success : PostGamingFreezeApiModel

    /**
     * Each error's value is serialized through GameFreezesCategorySerializer, not through its own
     * default serializer.
     */
    @Serializable
    data class BadRequest(
        val errors: List<PafBadRequestErrorApiModel<
                @Serializable(with = GameFreezesCategorySerializer::class)
                GamingFreezesValueApiModel
                >
                >
    ) : PostGamingFreezeApiModel

    @Serializable
    data object Unknown : PostGamingFreezeApiModel
}
