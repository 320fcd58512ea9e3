/*
 * Describes one limits error by the field path it concerns, its code and a message.
 */
package com.valvabex.data.limits.model

public data class LimitsError(
    public val path: String,
    public val code: LimitsErrorCode,
    public val message: String,
) {
    public companion object {
        /**
         * Known path values, one for each period amount.
         */
        public const val PATH_DAILY_AMOUNT: String = "daily_amount"
        public const val PATH_MONTHLY_AMOUNT: String = "monthly_amount"
        public const val PATH_WEEKLY_AMOUNT: String = "weekly_amount"
    }
}
