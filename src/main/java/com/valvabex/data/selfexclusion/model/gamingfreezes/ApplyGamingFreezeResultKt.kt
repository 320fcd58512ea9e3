/*
 * Turns bad-request errors from a freeze request into one GamingCategory per error, in the same
 * order, matched by the name of each error's path.
 */
@file:JvmName("ApplyGamingFreezeResultKt")

package com.valvabex.data.selfexclusion.model.gamingfreezes

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GamingFreezesValueApiModel

/** Converts api model specific errors to failed gaming categories */
internal fun List<PafBadRequestErrorApiModel<GamingFreezesValueApiModel>>.mapErrorToFailedGamingCategories(): List<GamingCategory> {
    return this.map {
        try {
            GamingCategory.valueOf(it.path.name)
        } catch (ex: IllegalArgumentException) {
            // Names with no matching constant become UNKNOWN instead of throwing.
            GamingCategory.UNKNOWN
        }
    }
}
