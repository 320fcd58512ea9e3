/*
 * Six freeze categories, encoded by a custom serializer rather than by enum names.
 */
package com.valvabex.api.selfexclusion.model.gamingfreezes

import kotlinx.serialization.Serializable

@Serializable(with = GameFreezesCategorySerializer::class)
enum class GamingFreezesValueApiModel {
    SLOTS, BINGO, TABLE, POKER, BETTING, UNKNOWN
}
