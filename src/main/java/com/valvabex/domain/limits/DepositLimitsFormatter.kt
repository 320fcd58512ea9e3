package com.valvabex.domain.limits

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.datetime.PafDateFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.data.limits.model.deposit.DepositQueuedPendingStatus
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

/**
 * Builds display text for deposit limits. When data is missing, it returns empty text instead of
 * null, so callers never branch on absence.
 */
object DepositLimitsFormatter {

    fun getRemainingAmountText(
        limit: Limit<DepositQueued>,
    ): PafTextResource {
        val remainingAmount = limit.remainingAmount

        // A null remaining amount gives empty text rather than a zero amount.
        return if (remainingAmount != null) {
            pafTextOf(
                stringRes = R.string.limits_status_remaining_amount,
                remainingAmount.pafFormatCurrency()
            )
        } else {
            emptyPafText()
        }
    }

    /**
     * Gets queued deposit limit status text when
     * there is a queued limit.
     *
     * @param limit deposit limit
     * @return displayable string resource
     */
    fun getStatusText(
        limit: Limit<DepositQueued>,
    ): PafTextResource {
        val queued = limit.queued

        // Only pending and future queued limits produce a status. Any other value, including no
        // queued limit, gives empty text.
        return when (queued) {
            is DepositQueued.DepositQueuedPendingLimit -> getPendingStatus(queued)
            is DepositQueued.DepositQueuedFutureLimit -> getFutureStatus(queued)
            else -> emptyPafText()
        }
    }

    /**
     * Gets future queued deposit limit status text.
     * This is only called if the queued limit is a
     * queued future deposit.
     *
     * @param limit the queued future limit
     * @return displayable string resource
     */
    private fun getFutureStatus(limit: DepositQueued.DepositQueuedFutureLimit): PafTextResource {
        // The date is formatted up front because both the set and cleared messages show it.
        val formattedStatusDate = limit.startTime.pafFormat(PafDateFormat.ShortDate)

        // A null amount means the queued change removes the limit, so the cleared message shows
        // only the date.
        return limit.amount?.let { limitAmount ->
            pafTextOf(
                stringRes = R.string.limits_status_future_set,
                limitAmount.pafFormatCurrency(),
                formattedStatusDate
            )
        } ?: pafTextOf(
            stringRes = R.string.limits_status_future_cleared,
            formattedStatusDate
        )
    }

    /**
     * Gets pending queued deposit limit status text.
     * This is only called if the queued limit is a
     * pending queued limit.
     * When [DepositQueuedPendingStatus.UNKNOWN] this returns an empty string
     *
     * @param queued the queued pending limit
     * @return displayable string resource
     */
    private fun getPendingStatus(queued: DepositQueued.DepositQueuedPendingLimit): PafTextResource {
        // This `when` is exhaustive over the enum, so a new pending status will not compile until
        // it is mapped here.
        return when (queued.status) {
            DepositQueuedPendingStatus.AWAITING_QUESTIONNAIRE -> pafTextOf(R.string.limits_status_awaiting_questionnaire)
            DepositQueuedPendingStatus.AWAITING_APPROVAL -> pafTextOf(R.string.limits_status_awaiting_approval)
            DepositQueuedPendingStatus.UNKNOWN -> emptyPafText()
        }
    }

}
