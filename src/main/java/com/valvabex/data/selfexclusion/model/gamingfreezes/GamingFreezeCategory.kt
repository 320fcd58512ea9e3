package com.valvabex.data.selfexclusion.model.gamingfreezes

import kotlinx.datetime.Instant

/** Represent frozen/blocked category.
 * @property category categorised category
 * @property expiresAt datetime when category is no longer frozen
 * */
data class GamingFreezeCategory(
    val category: GamingCategory,
    val expiresAt: Instant
)
