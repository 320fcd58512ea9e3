/*
 * Turns two requests, loading or saving loss limits, into flows of states for the screen. One
 * MutableStateFlow keeps the last Success state: the saving flag, the limits and the per-field
 * errors. Each load or save copies that state, stores the new copy and emits it, so the result of
 * one call carries into the next. A load emits Loading, then the fetched limits or Error. A save
 * emits the stored state with saving on, then the outcome.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.SetLimitsResult
import com.valvabex.data.limits.model.loss.emptyLossLimits
import com.valvabex.domain.core.PafInteractor
import com.valvabex.ui.core.pafTextOf
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet

class LossLimitsInteractor(private val limitsRepository: LimitsRepository) : PafInteractor<LossLimitsInteractor.Params, LossLimitsInteractorState>() {

    sealed interface Params {
        data object LoadLimits : Params
        data class SaveLossLimits(val daily: BigDecimal?, val weekly: BigDecimal?, val monthly: BigDecimal?) : Params
    }

    /**
     * Starts with empty limits and no errors. A failed save leaves the stored limits as they were,
     * so the last loaded limits stay visible.
     */
    private var limitsData = MutableStateFlow(
        LossLimitsInteractorState.Success(
            isSaving = false,
            loss = emptyLossLimits,
            lossErrors = LimitsErrors()
        )
    )

    override fun createObservable(params: Params): Flow<LossLimitsInteractorState> = flow {
        when (params) {
            Params.LoadLimits -> loadLimits(this)
            is Params.SaveLossLimits -> saveLossLimits(this, params)
        }
    }

    private suspend fun loadLimits(collector: FlowCollector<LossLimitsInteractorState>) {
        collector.emit(LossLimitsInteractorState.Loading)

        try {
            // If the repository throws, await rethrows inside coroutineScope. The stored state is
            // then not updated, and the catch emits Error.
            val result = coroutineScope {
                val limitsAsync = async { limitsRepository.getLossLimits() }
                // Resetting the errors clears any left by an earlier failed save. The isSaving
                // flag is carried over unchanged.
                limitsData.updateAndGet {
                    it.copy(
                        loss = limitsAsync.await(),
                        lossErrors = LimitsErrors()
                    )
                }
            }
            collector.emit(result)
        } catch (t: Throwable) {
            collector.emit(LossLimitsInteractorState.Error)
        }
    }

    private suspend fun saveLossLimits(collector: FlowCollector<LossLimitsInteractorState>, params: Params.SaveLossLimits) {
        // Emitting the stored state with isSaving true before the call lets the screen show
        // progress while it keeps the current values.
        collector.emit(limitsData.updateAndGet { it.copy(isSaving = true) })
        try {
            val result = limitsRepository.setLossLimits(
                dailyAmount = params.daily,
                weeklyAmount = params.weekly,
                monthlyAmount = params.monthly
            )
            // On Success the stored limits become the values the repository returned, not the
            // requested ones. BadRequest keeps the old limits and only replaces the errors.
            val success = when (result) {
                is SetLimitsResult.Success -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        loss = Limits(result.daily, result.weekly, result.monthly),
                        lossErrors = LimitsErrors()
                    )
                }
                is SetLimitsResult.BadRequest -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        lossErrors = LimitsErrors.map(result.errors)
                    )
                }
                // Unknown and any thrown error end in the same state: saving off, old limits kept
                // and one generic error.
                SetLimitsResult.Unknown -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        lossErrors = LimitsErrors(
                            unknownError = pafTextOf(R.string.limits_error_unknown)
                        )
                    )
                }
            }
            collector.emit(success)
        } catch (t: Throwable) {
            collector.emit(
                limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        lossErrors = LimitsErrors(
                            unknownError = pafTextOf(R.string.limits_error_unknown)
                        )
                    )
                }
            )
        }
    }

}
