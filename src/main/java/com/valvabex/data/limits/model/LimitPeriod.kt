/*
 * Periods a limit can apply to: daily, weekly, monthly, or unknown.
 */
package com.valvabex.data.limits.model

public enum class LimitPeriod {
    DAILY,
    WEEKLY,
    MONTHLY,
    UNKNOWN,
}
