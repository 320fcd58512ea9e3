/*
 * Loads and saves a user's deposit limits through the limits repository, exposing each request as
 * a flow of states. One cached success snapshot in a state flow is shared by both paths, so each
 * update copies the latest limits, errors and flags. A load emits Loading, then the refreshed
 * snapshot or Error. A save emits the snapshot with the saving flag set, then the snapshot updated
 * from the repository outcome.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.SetLimitsResult
import com.valvabex.data.limits.model.deposit.emptyDepositLimits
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

class DepositLimitsInteractor(
    private val limitsRepository: LimitsRepository
) : PafInteractor<DepositLimitsInteractor.Params, DepositLimitsInteractorState>() {

    /**
     * Starts with both flags false, empty deposit limits and no errors, so a save before any load
     * still copies a complete state.
     */
    private val limitsData =
        MutableStateFlow<DepositLimitsInteractorState.Success>(
            DepositLimitsInteractorState.Success(
                false, false, emptyDepositLimits, LimitsErrors()
            )
        )

    override fun createObservable(
        params: Params
    ): Flow<DepositLimitsInteractorState> = flow {
        when (params) {
            Params.LoadLimits -> loadLimits()
            is Params.SaveDepositLimits -> saveDepositLimits(params)
        }
    }

    private suspend fun FlowCollector<DepositLimitsInteractorState>.loadLimits() {
        emit(DepositLimitsInteractorState.Loading)
        try {
            // The await sits inside the updateAndGet lambda, so if that lambda is rerun it reuses
            // the same fetched limits. A failed fetch leaves the snapshot unchanged and is caught
            // below.
            val result = coroutineScope {
                val deferred = async { limitsRepository.getDepositLimits() }
                limitsData.updateAndGet { state ->
                    state.copy(deposit = deferred.await(), depositErrors = LimitsErrors())
                }
            }
            emit(result)
        } catch (throwable: Throwable) {
            // Unlike a failed save, a failed load reports the bare Error state with no error text.
            emit(DepositLimitsInteractorState.Error)
        }
    }

    private suspend fun FlowCollector<DepositLimitsInteractorState>.saveDepositLimits(
        params: Params.SaveDepositLimits
    ) {
        // The flag is set before the request, and every branch below clears it.
        emit(limitsData.updateAndGet { state -> state.copy(isSaving = true) })
        try {
            val result = limitsRepository.setDepositLimits(
                params.daily,
                params.weekly,
                params.monthly
            )
            // Only Success replaces the stored limits, with the values the repository returns, and
            // sets depositSaved. BadRequest keeps the old limits and records the mapped field
            // errors.
            val success = when (result) {
                is SetLimitsResult.BadRequest -> limitsData.updateAndGet { state ->
                    state.copy(isSaving = false, depositErrors = LimitsErrors.map(result.errors))
                }
                is SetLimitsResult.Success -> limitsData.updateAndGet { state ->
                    state.copy(
                        isSaving = false, depositSaved = true,
                        deposit = Limits(result.daily, result.weekly, result.monthly),
                        depositErrors = LimitsErrors()
                    )
                }
                SetLimitsResult.Unknown -> limitsData.updateAndGet { state ->
                    state.copy(
                        isSaving = false,
                        depositErrors = LimitsErrors(
                            unknownError = pafTextOf(R.string.limits_error_unknown)
                        )
                    )
                }
            }
            emit(success)
        } catch (throwable: Throwable) {
            // A thrown failure ends like Unknown: the snapshot gets the generic error text.
            val failed = limitsData.updateAndGet { state ->
                state.copy(
                    isSaving = false,
                    depositErrors = LimitsErrors(
                        unknownError = pafTextOf(R.string.limits_error_unknown)
                    )
                )
            }
            emit(failed)
        }
    }

    sealed interface Params {
        data object LoadLimits : Params
        /**
         * A null limit is passed through to the repository as given.
         */
        data class SaveDepositLimits(
            val daily: BigDecimal?,
            val weekly: BigDecimal?,
            val monthly: BigDecimal?
        ) : Params
    }

}
