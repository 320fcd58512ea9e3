package com.valvabex.data.selfexclusion.model.gamingfreezes

/** Representation of gaming option category. */
data class GamingFreezeOptionCategory(
    val category: GamingCategory,
    val label: String
)
