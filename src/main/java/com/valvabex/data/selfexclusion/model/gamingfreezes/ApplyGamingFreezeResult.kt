package com.valvabex.data.selfexclusion.model.gamingfreezes

/** Output from apply gaming freeze repository call */
sealed interface ApplyGamingFreezeResult {
    /**
     * Success has no payload; any failure, partial or general, is reported through Error instead.
     */
    data object Success: ApplyGamingFreezeResult

    /** Represents apply gaming freeze failure result.
     *
     * @param failedGameCategories provides a list of failed gaming categories to freeze,
     * if this provided list is null then the general error occurred
     * */
    data class Error(val failedGameCategories: List<GamingCategory>?= null): ApplyGamingFreezeResult
}
