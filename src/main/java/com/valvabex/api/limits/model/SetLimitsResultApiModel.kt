/*
 * Models the outcome of setting daily, weekly and monthly limits as a closed set of serializable
 * cases, where only Success carries limit values.
 */
package com.valvabex.api.limits.model

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import kotlinx.serialization.Serializable

/**
 * Declaring T as out lets the Nothing-typed cases fit any SetLimitsResultApiModel<T>, and being
 * sealed lets a when over it be exhaustive.
 */
sealed interface SetLimitsResultApiModel<out T> {
    @Serializable
    data class Success<out T>(
        val daily: LimitApiModel<T>,
        val weekly: LimitApiModel<T>,
        val monthly: LimitApiModel<T>,
    ) : SetLimitsResultApiModel<T>

    @Serializable
    data class BadRequest(
        val errors: List<PafBadRequestErrorApiModel<String>>,
    ) : SetLimitsResultApiModel<Nothing>

    @Serializable
    data object Unauthorized : SetLimitsResultApiModel<Nothing>

    @Serializable
    data object InternalServerError : SetLimitsResultApiModel<Nothing>

    @Serializable
    data object Unknown : SetLimitsResultApiModel<Nothing>
}
