/*
 * Enumerates product groups; serialization goes through ProductGroupSerializer, which receives
 * UNKNOWN as its default.
 */
package com.valvabex.api.gaminghistory.model

import kotlinx.serialization.Serializable

@Serializable(with = ProductGroupSerializer::class)
enum class ProductGroupApiModel { BETTING, BINGO_LOTTERIES, CASINO, POKER, SLOTS, UNKNOWN }
