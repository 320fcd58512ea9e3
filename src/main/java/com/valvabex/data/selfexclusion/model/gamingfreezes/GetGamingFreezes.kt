/*
 * The Success list may be null, which is distinct from an empty list; Fail carries no data.
 */
package com.valvabex.data.selfexclusion.model.gamingfreezes

/** Represents current gaming frozen/locked categories */
sealed interface GetGamingFreezes {
    data class Success(
        val gamingFreezeCategories: List<GamingFreezeCategory>?
    ): GetGamingFreezes

    data object Fail: GetGamingFreezes
}
