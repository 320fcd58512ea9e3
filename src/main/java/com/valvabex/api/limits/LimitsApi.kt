/*
 * Declares suspend calls for reading and changing player limits. Session, loss and deposit limits
 * share one pattern: an about-text read, a current-limits read, and a set call that takes a
 * nullable body. The read and set calls of one kind share the same queued type argument. Deposit
 * limits also have a history read, and withdrawal limits can only be read.
 */
package com.valvabex.api.limits

import com.valvabex.api.limits.model.AboutLimitsApiModel
import com.valvabex.api.limits.model.LimitsApiModel
import com.valvabex.api.limits.model.SetLimitsBodyApiModel
import com.valvabex.api.limits.model.SetLimitsResultApiModel
import com.valvabex.api.limits.model.deposit.DepositLimitsHistoryApiModel
import com.valvabex.api.limits.model.deposit.DepositQueuedApiModel
import com.valvabex.api.limits.model.loss.LossQueuedFutureLimitApiModel
import com.valvabex.api.limits.model.session.SessionQueuedFutureLimitApiModel
import com.valvabex.api.limits.model.withdrawal.GetWithdrawalLimitsApiModel

interface LimitsApi {
    suspend fun getAboutSessionLimits(): AboutLimitsApiModel
    suspend fun getSessionLimits(): LimitsApiModel<SessionQueuedFutureLimitApiModel>
    /**
     * The return type is tied to the session queued model, matching what getSessionLimits returns.
     */
    suspend fun setSessionLimits(sessionLimitsBody: SetLimitsBodyApiModel?): SetLimitsResultApiModel<SessionQueuedFutureLimitApiModel>

    suspend fun getAboutLossLimits(): AboutLimitsApiModel
    suspend fun getLossLimits(): LimitsApiModel<LossQueuedFutureLimitApiModel>
    suspend fun setLossLimits(lossLimitsBody: SetLimitsBodyApiModel?): SetLimitsResultApiModel<LossQueuedFutureLimitApiModel>

    suspend fun getAboutDepositLimits(): AboutLimitsApiModel
    suspend fun getDepositLimits(): LimitsApiModel<DepositQueuedApiModel>
    suspend fun getDepositLimitsHistory(): DepositLimitsHistoryApiModel
    suspend fun setDepositLimits(depositLimitsBody: SetLimitsBodyApiModel?): SetLimitsResultApiModel<DepositQueuedApiModel>

    /**
     * Withdrawal limits use their own model, without the queued type parameter.
     */
    suspend fun getWithdrawalLimits(): GetWithdrawalLimitsApiModel
}
