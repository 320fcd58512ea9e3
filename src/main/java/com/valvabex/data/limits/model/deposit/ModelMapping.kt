/*
 * Converts deposit limit API models into data models. The Limits mapping calls the Limit mapping
 * once each for daily, weekly and monthly. Each Limit mapping copies amounts and boundaries and
 * passes any queued entry to the private queued mapping.
 */
package com.valvabex.data.limits.model.deposit

import com.valvabex.api.limits.model.LimitApiModel
import com.valvabex.api.limits.model.LimitsApiModel
import com.valvabex.api.limits.model.deposit.DepositQueuedApiModel
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.data.limits.model.Limits

/**
 * Pending status is matched by constant name through valueOf, which throws
 * IllegalArgumentException when the API status name has no same-named constant here.
 */
private fun DepositQueuedApiModel.toDataModel(): DepositQueued = when (this) {
    is DepositQueuedApiModel.DepositQueuedFutureLimit -> DepositQueued.DepositQueuedFutureLimit(amount, startTime)
    is DepositQueuedApiModel.DepositQueuedPendingLimit -> DepositQueued.DepositQueuedPendingLimit(
        amount = amount,
        status = DepositQueuedPendingStatus.valueOf(status.name),
        questionnaireId = questionnaireId,
    )
    is DepositQueuedApiModel.DepositQueuedUnknownLimit -> DepositQueued.DepositQueuedUnknownLimit
}

/**
 * Boundaries are copied field by field, and a null queued entry stays null instead of being
 * mapped.
 */
fun LimitApiModel<out DepositQueuedApiModel>.toDataModel(): Limit<DepositQueued> {
    return Limit(
        amount = amount,
        remainingAmount = remainingAmount,
        boundaries = LimitBoundaries(
            min = boundaries.min,
            max = boundaries.max,
            allowUnlimited = boundaries.allowUnlimited,
        ),
        queued = queued?.toDataModel(),
    )
}

fun LimitsApiModel<DepositQueuedApiModel>.toDataModel(): Limits<Limit<DepositQueued>, DepositQueued> {
    return Limits(
        daily = daily.toDataModel(),
        weekly = weekly.toDataModel(),
        monthly = monthly.toDataModel(),
    )
}
