/*
 * Declares reading and updating of deposit, loss and session limits, plus reading of withdrawal
 * limits. The "about" calls return explanatory text, and the get calls return daily, weekly and
 * monthly values. Each set call returns a result typed with the same Limit shape that the matching
 * getter produces.
 */
package com.valvabex.data.limits

import com.valvabex.data.limits.model.GetAboutLimitsResult
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.SetLimitsResult
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.data.limits.model.deposit.GetDepositLimitsHistoryResult
import com.valvabex.data.limits.model.loss.LossQueuedFutureLimit
import com.valvabex.data.limits.model.session.SessionQueuedFutureLimit
import com.valvabex.data.limits.model.withdrawal.GetWithdrawalLimits
import java.math.BigDecimal

public interface LimitsRepository {
    /**
     * allowCached defaults to true, so callers that leave it out accept whatever caching the
     * implementation applies.
     */
    public suspend fun getAboutDepositLimits(allowCached: Boolean = true): GetAboutLimitsResult

    public suspend fun getAboutLossLimits(allowCached: Boolean = true): GetAboutLimitsResult

    public suspend fun getAboutSessionLimits(allowCached: Boolean = true): GetAboutLimitsResult

    public suspend fun getDepositLimitsHistory(): GetDepositLimitsHistoryResult

    /**
     * The queued type parameter differs per limit kind, so deposit, loss and session results
     * cannot be mixed.
     */
    public suspend fun getDepositLimits(): Limits<Limit<DepositQueued>, DepositQueued>

    public suspend fun getLossLimits(): Limits<Limit<LossQueuedFutureLimit>, LossQueuedFutureLimit>

    public suspend fun getSessionLimits(): Limits<Limit<SessionQueuedFutureLimit>, SessionQueuedFutureLimit>

    /**
     * Withdrawal limits use their own result type rather than the Limits container.
     */
    public suspend fun getWithdrawalLimits(): GetWithdrawalLimits

    /**
     * Each period amount is nullable, so one period can be passed as null while the others carry
     * values.
     */
    public suspend fun setDepositLimits(
        daily: BigDecimal?,
        weekly: BigDecimal?,
        monthly: BigDecimal?,
    ): SetLimitsResult<Limit<DepositQueued>>

    public suspend fun setLossLimits(
        dailyAmount: BigDecimal?,
        weeklyAmount: BigDecimal?,
        monthlyAmount: BigDecimal?,
    ): SetLimitsResult<Limit<LossQueuedFutureLimit>>

    public suspend fun setSessionLimits(
        dailyAmount: BigDecimal?,
        weeklyAmount: BigDecimal?,
        monthlyAmount: BigDecimal?,
    ): SetLimitsResult<Limit<SessionQueuedFutureLimit>>
}
