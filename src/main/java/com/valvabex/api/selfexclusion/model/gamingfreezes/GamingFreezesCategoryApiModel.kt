/*
 * Pairs a gaming freeze category with its expiry Instant, serializing the category through
 * GameFreezesCategorySerializer.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class GamingFreezesCategoryApiModel(
    @Serializable(with = GameFreezesCategorySerializer::class) val category: GamingFreezesValueApiModel,
    val expiresAt: Instant,
)
