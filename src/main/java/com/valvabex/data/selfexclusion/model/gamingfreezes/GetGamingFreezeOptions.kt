package com.valvabex.data.selfexclusion.model.gamingfreezes

/** Represents current gaming frozen/locked categories and frozen period options for each category */
sealed interface GetGamingFreezeOptions {
    data class Success(
        val gamingFreezeCategories: List<GamingFreezeOptionCategory>,
        val gamingFreezePeriodOptions: List<GamingFreezePeriodOption>
    ): GetGamingFreezeOptions

    /**
     * Fail carries no detail about why options were unavailable.
     */
    data object Fail: GetGamingFreezeOptions
}
