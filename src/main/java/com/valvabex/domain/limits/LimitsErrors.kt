/*
 * Collects per-period validation messages for a limits form. It turns a list of path and message
 * errors into one text field each for the daily, weekly and monthly amounts.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.model.LimitsError
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

data class LimitsErrors(
    val daily: PafTextResource = emptyPafText(),
    val weekly: PafTextResource = emptyPafText(),
    val monthly: PafTextResource = emptyPafText(),
    val unknownError: PafTextResource = emptyPafText(),
) {
    companion object {
        fun map(errors: List<LimitsError>): LimitsErrors {
            // associate keeps the last message when two errors share a path. Paths other than the
            // three amount keys are dropped, and unknownError keeps its default.
            val errorMap = errors.associate { it.path to it.message }
            return LimitsErrors(
                daily = pafTextOf(errorMap["daily_amount"] ?: ""),
                weekly = pafTextOf(errorMap["weekly_amount"] ?: ""),
                monthly = pafTextOf(errorMap["monthly_amount"] ?: ""),
            )
        }
    }
}
