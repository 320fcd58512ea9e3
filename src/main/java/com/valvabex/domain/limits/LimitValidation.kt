/*
 * Checks the daily, weekly and monthly limit texts, each against its own boundaries and against
 * the other two fields. Each per-field method runs in two stages. First the field's own text is
 * checked for blank, unparseable, below minimum and above maximum, and the first failing check
 * returns its message. Only then is the amount compared with the parsed other fields. verifyLimits
 * runs all three methods, so each field gets its own message or null.
 */
package com.valvabex.domain.limits

import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import java.math.BigDecimal

object LimitValidation {
    /**
     * Validates all three limits together and returns field-specific errors.
     */
    fun verifyLimits(
        daily: String,
        weekly: String,
        monthly: String,
        dailyBoundaries: LimitBoundaries,
        weeklyBoundaries: LimitBoundaries,
        monthlyBoundaries: LimitBoundaries,
        formatter: (BigDecimal) -> PafTextResource,
    ): LimitValidationErrors =
        LimitValidationErrors(
            daily = verifyDailyLimits(
                daily, weekly, monthly,
                dailyBoundaries, formatter
            ),
            weekly = verifyWeeklyLimits(
                daily, weekly, monthly,
                weeklyBoundaries, formatter
            ),
            monthly = verifyMonthlyLimits(
                daily, weekly, monthly,
                monthlyBoundaries, formatter
            )
        )

    /**
     * Returns null when the daily text is valid, otherwise the message of the first rule it
     * breaks.
     */
    fun verifyDailyLimits(
        daily: String,
        weekly: String,
        monthly: String,
        boundaries: LimitBoundaries,
        formatter: (BigDecimal) -> PafTextResource,
    ): PafTextResource? {
        val dailyAmount = daily.pafParseNumber()
        val weeklyAmount = weekly.pafParseNumber()
        val monthlyAmount = monthly.pafParseNumber()

        when {
            // A blank field counts as unlimited when the boundaries allow it, and returning here
            // also skips the cross-field checks.
            daily.isBlank() ->
                return if (boundaries.allowUnlimited) null else pafTextOf(stringRes = R.string.limits_error_required)

            dailyAmount == null ->
                return pafTextOf(stringRes = R.string.limits_error_invalid_format)

            // BigDecimal comparison uses compareTo, so "10.00" and "10" count as equal. Only the
            // too-low message carries the formatted minimum.
            dailyAmount < boundaries.min ->
                return pafTextOf(
                    stringRes = R.string.limits_error_too_low,
                    formatArgs = *arrayOf(formatter(boundaries.min))
                )

            dailyAmount > boundaries.max ->
                return pafTextOf(stringRes = R.string.limits_error_too_high)
        }

        when {
            // After the first stage, dailyAmount is non-null, and a weekly or monthly text that
            // parses to null is not compared. For example, daily "100" and weekly "50", both
            // within bounds, give the daily-larger-than-weekly message here, and
            // verifyWeeklyLimits reports the same pair from its side.
            weeklyAmount != null && dailyAmount > weeklyAmount ->
                return pafTextOf(stringRes = R.string.limits_error_daily_larger_than_weekly)

            monthlyAmount != null && dailyAmount > monthlyAmount ->
                return pafTextOf(stringRes = R.string.limits_error_daily_larger_than_monthly)
        }

        // Reached only when the field is in range and no parsed neighbour conflicts with it.
        return null
    }

    fun verifyWeeklyLimits(
        daily: String,
        weekly: String,
        monthly: String,
        boundaries: LimitBoundaries,
        formatter: (BigDecimal) -> PafTextResource,
    ): PafTextResource? {
        val dailyAmount = daily.pafParseNumber()
        val weeklyAmount = weekly.pafParseNumber()
        val monthlyAmount = monthly.pafParseNumber()

        when {
            weekly.isBlank() ->
                return if (boundaries.allowUnlimited) null else pafTextOf(stringRes = R.string.limits_error_required)

            weeklyAmount == null ->
                return pafTextOf(stringRes = R.string.limits_error_invalid_format)

            weeklyAmount < boundaries.min ->
                return pafTextOf(
                    stringRes = R.string.limits_error_too_low,
                    formatArgs = *arrayOf(formatter(boundaries.min))
                )

            weeklyAmount > boundaries.max ->
                return pafTextOf(stringRes = R.string.limits_error_too_high)
        }

        when {
            // This is the same pair as in verifyDailyLimits, so a daily amount above the weekly
            // one flags both fields. The monthly comparison runs only if this one passes.
            dailyAmount != null && dailyAmount > weeklyAmount ->
                return pafTextOf(stringRes = R.string.limits_error_daily_larger_than_weekly)

            monthlyAmount != null && weeklyAmount > monthlyAmount ->
                return pafTextOf(stringRes = R.string.limits_error_weekly_larger_than_monthly)
        }

        return null
    }

    fun verifyMonthlyLimits(
        daily: String,
        weekly: String,
        monthly: String,
        boundaries: LimitBoundaries,
        formatter: (BigDecimal) -> PafTextResource,
    ): PafTextResource? {
        val dailyAmount = daily.pafParseNumber()
        val weeklyAmount = weekly.pafParseNumber()
        val monthlyAmount = monthly.pafParseNumber()

        when {
            monthly.isBlank() ->
                return if (boundaries.allowUnlimited) null else pafTextOf(stringRes = R.string.limits_error_required)

            monthlyAmount == null ->
                return pafTextOf(stringRes = R.string.limits_error_invalid_format)

            monthlyAmount < boundaries.min ->
                return pafTextOf(
                    stringRes = R.string.limits_error_too_low,
                    formatArgs = *arrayOf(formatter(boundaries.min))
                )

            monthlyAmount > boundaries.max ->
                return pafTextOf(stringRes = R.string.limits_error_too_high)
        }

        when {
            // Daily is compared first, so when both daily and weekly exceed the monthly amount,
            // only the daily message is returned.
            dailyAmount != null && dailyAmount > monthlyAmount ->
                return pafTextOf(stringRes = R.string.limits_error_daily_larger_than_monthly)

            weeklyAmount != null && weeklyAmount > monthlyAmount ->
                return pafTextOf(stringRes = R.string.limits_error_weekly_larger_than_monthly)
        }

        return null
    }
}
