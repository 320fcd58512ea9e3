/*
 * Converts a successful freeze lookup into frozen categories, one per entry in the same order,
 * copying each expiry time and mapping each category by name, with unknown names becoming UNKNOWN.
 */
@file:JvmName("GamingFreezeCategoryKt")

package com.valvabex.data.selfexclusion.model.gamingfreezes

import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesApiModel

/** Maps api model to data model */
fun GetGamingFreezesApiModel.Success.mapToGamingFreezeCategories(): List<GamingFreezeCategory> {
    return this.categories.map {
        GamingFreezeCategory(
            category = it.category.mapToGamingCategory(),
            expiresAt = it.expiresAt
        )
    }
}
