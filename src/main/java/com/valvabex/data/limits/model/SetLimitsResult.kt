/*
 * Result of setting limits: a value per period on success, validation errors, or an unrecognised
 * failure.
 */
package com.valvabex.data.limits.model

sealed interface SetLimitsResult<out T> {
    data class Success<out T>(val daily: T, val weekly: T, val monthly: T) : SetLimitsResult<T>

    data class BadRequest(val errors: List<LimitsError>) : SetLimitsResult<Nothing>

    data object Unknown : SetLimitsResult<Nothing>
}
