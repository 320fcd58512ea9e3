/*
 * Pairs a gaming category with a display label and a mutable, nullable expiry instant.
 */
package com.valvabex.domain.selfexclusion

import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import kotlinx.datetime.Instant

data class GamingFreeze(
    val category: GamingCategory,
    val label: String,
    var expireAt: Instant?
)
