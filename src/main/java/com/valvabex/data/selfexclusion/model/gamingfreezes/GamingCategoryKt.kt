@file:JvmName("GamingCategoryKt")

package com.valvabex.data.selfexclusion.model.gamingfreezes

import com.valvabex.api.selfexclusion.model.gamingfreezes.GamingFreezesValueApiModel

/** Maps from api model to data model */
fun GamingFreezesValueApiModel.mapToGamingCategory(): GamingCategory {
    return try {
        // valueOf throws IllegalArgumentException for unmatched names, so unrecognised api values
        // become UNKNOWN.
        GamingCategory.valueOf(this.name)
    } catch (ex: IllegalArgumentException) {
        GamingCategory.UNKNOWN
    }
}

/** Maps from data model to api model */
fun GamingCategory.mapToRequestModel(): GamingFreezesValueApiModel {
    return try {
        // Same name-based match in reverse, falling back to the api UNKNOWN constant.
        GamingFreezesValueApiModel.valueOf(this.name)
    } catch (ex: IllegalArgumentException) {
        GamingFreezesValueApiModel.UNKNOWN
    }
}
