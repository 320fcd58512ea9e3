/*
 * Turns an optional loss limit into display text. One function gives the remaining amount as
 * currency or a not-set status. The other describes a queued future change from its amount and its
 * start date.
 */
package com.valvabex.domain.limits

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.datetime.PafDateFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.loss.LossQueuedFutureLimit
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

/**
 * Stateless utility for converting loss limit data into `PafTextResource` objects
 * ready for the UI.
 */
object LossLimitsFormatter {
    /**
     * Both a null limit and a limit with no amount give not-set. When an amount exists but no
     * remaining value is known, the result is empty text rather than a status.
     */
    fun getRemainingAmount(limit: Limit<LossQueuedFutureLimit>?): PafTextResource {
        limit ?: return pafTextOf(R.string.limits_status_not_set)

        if (limit.amount == null) {
            return pafTextOf(R.string.limits_status_not_set)
        }

        val remaining = limit.remainingAmount
        if (remaining != null) {
            return pafTextOf(R.string.limits_status_remaining_amount, remaining.pafFormatCurrency())
        }
        return emptyPafText()
    }

    /**
     * A queued amount yields its currency text and start date. A queued entry with a null amount
     * reports the limit as cleared from that date. No queued entry gives empty text.
     */
    fun getStatusText(limit: Limit<LossQueuedFutureLimit>?): PafTextResource {
        val queued = limit?.queued ?: return emptyPafText()
        val effectiveDate = queued.startTime.pafFormat(PafDateFormat.ShortDate)

        return queued.amount?.let {
            pafTextOf(
                R.string.limits_status_future_set,
                it.pafFormatCurrency(),
                effectiveDate
            )
        } ?: pafTextOf(R.string.limits_status_future_cleared, effectiveDate)
    }
}
