/*
 * Loads and updates a user's deposit, loss, session and withdrawal limits through LimitsApi and
 * turns each API response into the data-layer result type. Read calls pass the response through a
 * mapper, and set calls build a SetLimitsBodyApiModel from three optional period amounts. Their
 * responses go through limitsResponseHandler, which handles every failure variant in one place.
 * The three about-limits calls keep their last successful text in per-kind fields that are reused
 * when the caller allows it. Server, auth and unknown failures become an Unknown result rather
 * than an exception.
 */
package com.valvabex.data.limits

import com.valvabex.api.limits.LimitsApi
import com.valvabex.api.limits.model.AboutLimitsApiModel
import com.valvabex.api.limits.model.SetLimitsBodyApiModel
import com.valvabex.api.limits.model.SetLimitsResultApiModel
import com.valvabex.api.limits.model.deposit.DepositLimitsHistoryApiModel
import com.valvabex.api.limits.model.withdrawal.GetWithdrawalLimitsApiModel
import com.valvabex.data.limits.model.GetAboutLimitsResult
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.LimitHistoryItemType
import com.valvabex.data.limits.model.LimitPeriod
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.LimitsError
import com.valvabex.data.limits.model.LimitsErrorCode
import com.valvabex.data.limits.model.SetLimitsResult
import com.valvabex.data.limits.model.deposit.DepositLimitHistoryItem
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.data.limits.model.deposit.GetDepositLimitsHistoryResult
import com.valvabex.data.limits.model.deposit.toDataModel
import com.valvabex.data.limits.model.loss.LossQueuedFutureLimit
import com.valvabex.data.limits.model.loss.toDataModel as toLossDataModel
import com.valvabex.data.limits.model.session.SessionQueuedFutureLimit
import com.valvabex.data.limits.model.session.toDataModel as toSessionDataModel
import com.valvabex.data.limits.model.withdrawal.GetWithdrawalLimits
import java.math.BigDecimal

class LimitsRepositoryImpl(
    private val limitsApi: LimitsApi,
) : LimitsRepository {

    /**
     * Each about-limits cache holds only a Success and is written only by its matching getAbout
     * call after a successful fetch. An Unknown response leaves an earlier cached value in place.
     */
    private var aboutDepositLimitsCache: GetAboutLimitsResult.Success? = null
    private var aboutLossLimitsCache: GetAboutLimitsResult.Success? = null
    private var aboutSessionLimitsCache: GetAboutLimitsResult.Success? = null

    override suspend fun getDepositLimits(): Limits<Limit<DepositQueued>, DepositQueued> {
        return limitsApi.getDepositLimits().toDataModel()
    }

    /**
     * Period and type are converted between enums by constant name with valueOf. A name that has
     * no matching data-layer constant throws IllegalArgumentException instead of producing a
     * result.
     */
    override suspend fun getDepositLimitsHistory(): GetDepositLimitsHistoryResult =
        when (val response = limitsApi.getDepositLimitsHistory()) {
            is DepositLimitsHistoryApiModel.Success ->
                GetDepositLimitsHistoryResult.Success(
                    response.items.map { limitHistoryItem ->
                        DepositLimitHistoryItem(
                            period = LimitPeriod.valueOf(limitHistoryItem.period.name),
                            amount = limitHistoryItem.amount,
                            type = LimitHistoryItemType.valueOf(limitHistoryItem.type.name),
                            requestedAt = limitHistoryItem.requestedAt
                        )
                    }
                )

            // Unauthorized and InternalServerError are not told apart from Unknown here, so
            // callers only see GetDepositLimitsHistoryResult.Unknown for any failure.
            DepositLimitsHistoryApiModel.InternalServerError,
            DepositLimitsHistoryApiModel.Unauthorized,
            DepositLimitsHistoryApiModel.Unknown -> GetDepositLimitsHistoryResult.Unknown
        }

    override suspend fun getLossLimits(): Limits<Limit<LossQueuedFutureLimit>, LossQueuedFutureLimit> =
        limitsApi.getLossLimits().toLossDataModel()

    override suspend fun getSessionLimits(): Limits<Limit<SessionQueuedFutureLimit>, SessionQueuedFutureLimit> =
        limitsApi.getSessionLimits().toSessionDataModel()

    override suspend fun getWithdrawalLimits(): GetWithdrawalLimits {
        // The Unknown branch returns from the whole function, so remainingAmount is only ever
        // bound from a Success response and may still be null.
        val remainingAmount =
            when (val response = limitsApi.getWithdrawalLimits()) {
                is GetWithdrawalLimitsApiModel.Success -> response.remainingAmount
                is GetWithdrawalLimitsApiModel.Unknown -> return GetWithdrawalLimits.Error
            }

        // A null remaining amount means the user has no withdrawal limit.
        return if (remainingAmount == null) {
            GetWithdrawalLimits.NoLimit
        } else {
            GetWithdrawalLimits.WithdrawalLimit(remainingAmount)
        }
    }


    override suspend fun setDepositLimits(
        daily: BigDecimal?, weekly: BigDecimal?, monthly: BigDecimal?
    ): SetLimitsResult<Limit<DepositQueued>> {
        // The three amounts go into the body in daily, weekly, monthly order. A null amount is
        // passed through unchanged, and its meaning is left to the API.
        val response = limitsApi.setDepositLimits(SetLimitsBodyApiModel(daily, weekly, monthly))

        // The lambda runs only for a Success response. Each period is mapped with the deposit
        // toDataModel, while all failure mapping stays in limitsResponseHandler.
        return limitsResponseHandler(response) { result ->
            SetLimitsResult.Success(
                daily = result.daily.toDataModel(),
                weekly = result.weekly.toDataModel(),
                monthly = result.monthly.toDataModel(),
            )
        }
    }

    override suspend fun setLossLimits(
        dailyAmount: BigDecimal?,
        weeklyAmount: BigDecimal?,
        monthlyAmount: BigDecimal?
    ): SetLimitsResult<Limit<LossQueuedFutureLimit>> {
        val response =
            limitsApi.setLossLimits(SetLimitsBodyApiModel(dailyAmount, weeklyAmount, monthlyAmount))

        // The loss and session mappers are imported under aliases because they share the name
        // toDataModel with the deposit mapper. The aliases make each call resolve to the intended
        // package.
        return limitsResponseHandler(response) { result ->
            SetLimitsResult.Success(
                daily = result.daily.toLossDataModel(),
                weekly = result.weekly.toLossDataModel(),
                monthly = result.monthly.toLossDataModel(),
            )
        }
    }

    override suspend fun setSessionLimits(
        dailyAmount: BigDecimal?,
        weeklyAmount: BigDecimal?,
        monthlyAmount: BigDecimal?
    ): SetLimitsResult<Limit<SessionQueuedFutureLimit>> {
        val response =
            limitsApi.setSessionLimits(SetLimitsBodyApiModel(dailyAmount, weeklyAmount, monthlyAmount))

        return limitsResponseHandler(response) { result ->
            SetLimitsResult.Success(
                daily = result.daily.toSessionDataModel(),
                weekly = result.weekly.toSessionDataModel(),
                monthly = result.monthly.toSessionDataModel(),
            )
        }
    }

    override suspend fun getAboutDepositLimits(allowCached: Boolean): GetAboutLimitsResult {
        // The cache is used only when it is filled and allowCached is true. With allowCached false
        // the text is always fetched again, and a success overwrites the cache. The !! is needed
        // because a mutable property cannot be smart-cast after the null check.
        if (aboutDepositLimitsCache != null && allowCached) return aboutDepositLimitsCache!!

        val apiModel = limitsApi.getAboutDepositLimits()
        return when (apiModel) {
            // Failures return Unknown without touching the cache, so a later call with allowCached
            // true can still get the older text.
            AboutLimitsApiModel.Unknown,
            AboutLimitsApiModel.InternalServerError -> GetAboutLimitsResult.Unknown

            is AboutLimitsApiModel.Success -> {
                val result =
                    GetAboutLimitsResult.Success(text = apiModel.text)
                aboutDepositLimitsCache = result
                result
            }
        }
    }

    override suspend fun getAboutLossLimits(allowCached: Boolean): GetAboutLimitsResult {
        // Uses the same cache rule as the deposit variant, but with aboutLossLimitsCache and the
        // loss endpoint.
        if (aboutLossLimitsCache != null && allowCached) return aboutLossLimitsCache!!

        val apiModel = limitsApi.getAboutLossLimits()
        return when (apiModel) {
            AboutLimitsApiModel.Unknown,
            AboutLimitsApiModel.InternalServerError -> GetAboutLimitsResult.Unknown

            is AboutLimitsApiModel.Success -> {
                val result =
                    GetAboutLimitsResult.Success(text = apiModel.text)
                aboutLossLimitsCache = result
                result
            }
        }
    }

    override suspend fun getAboutSessionLimits(allowCached: Boolean): GetAboutLimitsResult {
        // Uses the same cache rule as the deposit variant, but with aboutSessionLimitsCache and
        // the session endpoint.
        if (aboutSessionLimitsCache != null && allowCached) return aboutSessionLimitsCache!!

        val apiModel = limitsApi.getAboutSessionLimits()
        return when (apiModel) {
            AboutLimitsApiModel.Unknown,
            AboutLimitsApiModel.InternalServerError -> GetAboutLimitsResult.Unknown

            is AboutLimitsApiModel.Success -> {
                val result =
                    GetAboutLimitsResult.Success(text = apiModel.text)
                aboutSessionLimitsCache = result
                result
            }
        }

    }

    /**
     * Shared by the three set calls: T is the API limit item type and U is the data-layer queued
     * type that onSuccess produces. Only Success is delegated to the caller's mapper.
     * InternalServerError, Unauthorized and Unknown collapse into SetLimitsResult.Unknown.
     * BadRequest keeps each error's path and message and converts its code by enum name. For
     * example, an API code constant has to exist under the same name in LimitsErrorCode, or
     * valueOf throws.
     */
    private fun <T, U> limitsResponseHandler(
        result: SetLimitsResultApiModel<out T>,
        onSuccess: (success: SetLimitsResultApiModel.Success<out T>) -> SetLimitsResult<Limit<U>>
    ): SetLimitsResult<Limit<U>> {
        return when (result) {
            is SetLimitsResultApiModel.Success -> {
                onSuccess(result)
            }

            is SetLimitsResultApiModel.InternalServerError,
            is SetLimitsResultApiModel.Unauthorized,
            is SetLimitsResultApiModel.Unknown -> SetLimitsResult.Unknown

            is SetLimitsResultApiModel.BadRequest -> SetLimitsResult.BadRequest(result.errors.map { error ->
                LimitsError(
                    path = error.path,
                    code = LimitsErrorCode.valueOf(error.code.name),
                    message = error.message
                )
            })
        }
    }
}
