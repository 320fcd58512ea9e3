/*
 * Converts loss limit API models into data models. The Limits mapper sends its daily, weekly and
 * monthly entries through the single Limit mapper. That mapper copies the amount and remaining
 * amount, copies each boundary field into a new LimitBoundaries, and passes any queued entry to
 * the private helper.
 */
package com.valvabex.data.limits.model.loss

import com.valvabex.api.limits.model.LimitApiModel
import com.valvabex.api.limits.model.LimitsApiModel
import com.valvabex.api.limits.model.loss.LossQueuedFutureLimitApiModel
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.data.limits.model.Limits

private fun LossQueuedFutureLimitApiModel.toDataModel() =
    LossQueuedFutureLimit(amount = amount, startTime = startTime)

fun LimitApiModel<LossQueuedFutureLimitApiModel>.toDataModel() =
    Limit(
        amount = amount,
        remainingAmount = remainingAmount,
        boundaries = LimitBoundaries(
            min = boundaries.min,
            max = boundaries.max,
            allowUnlimited = boundaries.allowUnlimited
        ),
        queued = queued?.toDataModel()
    )

fun LimitsApiModel<LossQueuedFutureLimitApiModel>.toDataModel() =
    Limits(
        daily = daily.toDataModel(),
        weekly = weekly.toDataModel(),
        monthly = monthly.toDataModel()
    )
