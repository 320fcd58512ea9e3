/*
 * Converts a successful options response into GetGamingFreezeOptions.Success, mapping category
 * entries and period entries separately, each in its original order with its label.
 */
@file:JvmName("GetGamingFreezeOptionsKt")

package com.valvabex.data.selfexclusion.model.gamingfreezes

import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesOptionsApiModel

/** Converts api model to data model */
internal fun GetGamingFreezesOptionsApiModel.Success.mapToGameFreezeOptions(): GetGamingFreezeOptions.Success {
    return GetGamingFreezeOptions.Success(
        gamingFreezeCategories = this.categories.map {
            // Unknown category names become UNKNOWN.
            GamingFreezeOptionCategory(
                category = it.value.mapToGamingCategory(),
                label = it.label
            )
        },
        gamingFreezePeriodOptions = this.options.map {
            // The period string is wrapped as is, with no format check.
            GamingFreezePeriodOption(
                value = GamingFreezePeriod(it.value),
                label = it.label
            )
        }
    )
}
