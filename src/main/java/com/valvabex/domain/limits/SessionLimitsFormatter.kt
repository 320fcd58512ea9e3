/*
 * Builds display text for session limits, whose amounts are hour counts. Both status functions
 * reuse formatHours, so remaining time and queued amounts share one hours format.
 */
package com.valvabex.domain.limits

import com.valvabex.core.format.datetime.PafDateFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.session.SessionQueuedFutureLimit
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import java.math.BigDecimal

object SessionLimitsFormatter {
    /**
     * toPlainString avoids scientific notation and keeps scale, so 1E+1 shows as 10 and 2.50 stays
     * 2.50. A null value gives empty text.
     */
    fun formatHours(limit: BigDecimal?): PafTextResource = limit?.let {
        pafTextOf(R.string.limits_format_hours, it.toPlainString())
    } ?: emptyPafText()

    /**
     * The hours text from formatHours becomes the argument of the remaining-time string. A null
     * remainder yields empty text.
     */
    fun getRemainingAmountText(limit: Limit<SessionQueuedFutureLimit>): PafTextResource {
        return limit.remainingAmount?.let {
            pafTextOf(R.string.limits_status_remaining_time, formatHours(it))
        } ?: emptyPafText()
    }

    /**
     * This takes a non-null limit and formats the queued amount as hours rather than currency.
     * Otherwise it follows the loss version: set, cleared or empty.
     */
    fun getStatusText(limit: Limit<SessionQueuedFutureLimit>): PafTextResource {
        val queued = limit.queued ?: return emptyPafText()
        val effectiveDate = queued.startTime.pafFormat(PafDateFormat.ShortDate)

        return queued.amount?.let {
            pafTextOf(
                R.string.limits_status_future_set, formatHours(it), effectiveDate
            )
        } ?: pafTextOf(R.string.limits_status_future_cleared, effectiveDate)
    }
}
