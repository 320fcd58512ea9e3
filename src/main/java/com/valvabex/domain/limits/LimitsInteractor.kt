/*
 * Turns each Params request into a flow of LimitsInteractorState for deposit, loss and session
 * limits. Every request reads and writes one shared MutableStateFlow that holds a Success
 * snapshot. So each emitted Success carries the latest values and errors of all three limit kinds,
 * not only the kind the request touched. Loading fetches the three kinds at the same time. Each
 * save sets isSaving, calls the repository and folds the outcome into the snapshot, and deposit
 * validation checks text input against the stored deposit boundaries. A failed load emits the
 * separate Error state, while failed saves stay inside Success as errors on the matching group.
 */
package com.valvabex.domain.limits

import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.SetLimitsResult
import com.valvabex.data.limits.model.deposit.emptyDepositLimits
import com.valvabex.data.limits.model.loss.emptyLossLimits
import com.valvabex.data.limits.model.session.emptySessionLimits
import com.valvabex.domain.core.PafInteractor
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet

class LimitsInteractor(private val limitsRepository: LimitsRepository) :
    PafInteractor<LimitsInteractor.Params, LimitsInteractorState>() {

    /**
     * The snapshot lives as long as this interactor instance and outlasts each flow built below.
     * Until a load succeeds, it holds the empty limit objects from the data layer.
     */
    private val limitsData = MutableStateFlow(
        LimitsInteractorState.Success(
            depositSaved = false,
            isSaving = false,
            deposit = emptyDepositLimits,
            loss = emptyLossLimits,
            session = emptySessionLimits,
        )
    )

    /**
     * The flow is cold, so its work starts only when it is collected and runs again on each new
     * collection. The when is exhaustive over the sealed Params, so a new subtype needs a branch
     * here.
     */
    override fun createObservable(params: Params): Flow<LimitsInteractorState> {
        return flow {
            when (params) {
                Params.LoadLimits -> loadLimits()
                is Params.SaveDepositLimits -> saveDepositLimits(params)
                is Params.SaveLossLimits -> saveLossLimits(params)
                is Params.SaveSessionLimits -> saveSessionLimits(params)
                is Params.ValidateDepositInput -> validateDepositInput(params)
            }
        }
    }

    /**
     * Emits Loading first, then a single Success snapshot or Error. No partial results are emitted
     * between them.
     */
    private suspend fun FlowCollector<LimitsInteractorState>.loadLimits() {
        emit(LimitsInteractorState.Loading)
        try {
            // coroutineScope returns only after all three async calls finish. If one of them
            // throws, the others are cancelled and the exception reaches the catch below.
            val data = coroutineScope {
                val deposits = async { limitsRepository.getDepositLimits() }
                val losses = async { limitsRepository.getLossLimits() }
                val session = async { limitsRepository.getSessionLimits() }
                // The awaits run inside the update lambda, so a failed fetch aborts the update and
                // leaves the snapshot as it was. updateAndGet may run the lambda more than once
                // under contention, and awaiting a finished Deferred again returns the same value.
                limitsData.updateAndGet {
                    it.copy(
                        deposit = deposits.await(),
                        depositErrors = LimitsErrors(),
                        loss = losses.await(),
                        lossErrors = LimitsErrors(),
                        session = session.await(),
                        sessionErrors = LimitsErrors()
                    )
                }
            }
            emit(data)
        } catch (throwable: Throwable) {
            // Any failure, including one from a single repository call, lands here. The snapshot
            // keeps its previous values, so later saves and validation still see them.
            emit(LimitsInteractorState.Error)
        }
    }

    /**
     * Emits the snapshot with isSaving set to true before the repository call, so collectors see
     * the saving state first. The nullable values are passed to the repository unchanged.
     */
    private suspend fun FlowCollector<LimitsInteractorState>.saveDepositLimits(params: Params.SaveDepositLimits) {
        emit(
            limitsData.updateAndGet {
                it.copy(
                    isSaving = true,
                )
            }
        )
        try {
            // On success, the stored deposit limits come from the values in the repository result,
            // not from params.
            val result = limitsRepository.setDepositLimits(params.daily, params.weekly, params.monthly)
            val state = when (result) {
                is SetLimitsResult.Success -> limitsData.updateAndGet {
                    // Only a deposit save sets depositSaved to true. Loss and session saves leave it
                    // as it was, and nothing in this class sets it back to false.
                    it.copy(
                        depositSaved = true,
                        isSaving = false,
                        deposit = Limits(result.daily, result.weekly, result.monthly),
                        depositErrors = LimitsErrors(),
                    )
                }

                is SetLimitsResult.BadRequest -> limitsData.updateAndGet {
                    // A rejected request keeps the stored deposit limits and only replaces
                    // depositErrors with the mapped server errors.
                    it.copy(
                        isSaving = false,
                        depositErrors = LimitsErrors.map(result.errors),
                    )
                }

                // An unrecognised outcome shows the generic unknown error text and keeps the
                // stored deposit limits.
                SetLimitsResult.Unknown -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        depositErrors = LimitsErrors(
                            unknownError = pafTextOf(R.string.limits_error_unknown)
                        )
                    )
                }
            }
            emit(state)
        } catch (throwable: Throwable) {
            // A thrown exception also resets isSaving, so the saving state always ends with one
            // final emission.
            val error = limitsData.updateAndGet {
                it.copy(
                    isSaving = false,
                    depositErrors = LimitsErrors(
                        unknownError = pafTextOf(R.string.limits_error_unknown),
                    )
                )
            }
            emit(error)
        }
    }

    /**
     * Follows the same steps as the deposit save, but changes only loss and lossErrors. Deposit
     * and session data and depositSaved carry through unchanged.
     */
    private suspend fun FlowCollector<LimitsInteractorState>.saveLossLimits(params: Params.SaveLossLimits) {
        emit(
            limitsData.updateAndGet {
                it.copy(
                    isSaving = true,
                )
            }
        )
        try {
            val result = limitsRepository.setLossLimits(params.daily, params.weekly, params.monthly)
            val state = when (result) {
                is SetLimitsResult.Success -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        loss = Limits(result.daily, result.weekly, result.monthly),
                        lossErrors = LimitsErrors(),
                    )
                }

                is SetLimitsResult.BadRequest -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        lossErrors = LimitsErrors.map(result.errors),
                    )
                }

                SetLimitsResult.Unknown -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        lossErrors = LimitsErrors(
                            unknownError = pafTextOf(R.string.limits_error_unknown)
                        )
                    )
                }
            }
            emit(state)
        } catch (throwable: Throwable) {
            val error = limitsData.updateAndGet {
                it.copy(
                    isSaving = false,
                    lossErrors = LimitsErrors(
                        unknownError = pafTextOf(R.string.limits_error_unknown),
                    )
                )
            }
            emit(error)
        }
    }

    /**
     * Follows the same steps as the deposit save, but changes only session and sessionErrors.
     * Deposit and loss data and depositSaved carry through unchanged.
     */
    private suspend fun FlowCollector<LimitsInteractorState>.saveSessionLimits(params: Params.SaveSessionLimits) {
        emit(
            limitsData.updateAndGet {
                it.copy(
                    isSaving = true,
                )
            }
        )
        try {
            val result = limitsRepository.setSessionLimits(params.daily, params.weekly, params.monthly)
            val state = when (result) {
                is SetLimitsResult.Success -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        session = Limits(result.daily, result.weekly, result.monthly),
                        sessionErrors = LimitsErrors(),
                    )
                }

                is SetLimitsResult.BadRequest -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        sessionErrors = LimitsErrors.map(result.errors),
                    )
                }

                SetLimitsResult.Unknown -> limitsData.updateAndGet {
                    it.copy(
                        isSaving = false,
                        sessionErrors = LimitsErrors(
                            unknownError = pafTextOf(R.string.limits_error_unknown)
                        )
                    )
                }
            }
            emit(state)
        } catch (throwable: Throwable) {
            val error = limitsData.updateAndGet {
                it.copy(
                    isSaving = false,
                    sessionErrors = LimitsErrors(
                        unknownError = pafTextOf(R.string.limits_error_unknown),
                    )
                )
            }
            emit(error)
        }
    }

    /**
     * Checks the raw deposit text input against the boundaries of the stored deposit limits.
     * Before a successful load, those boundaries come from emptyDepositLimits.
     */
    private suspend fun FlowCollector<LimitsInteractorState>.validateDepositInput(params: Params.ValidateDepositInput) {
        val dailyBoundaries = limitsData.value.deposit.daily.boundaries
        val weeklyBoundaries = limitsData.value.deposit.weekly.boundaries
        val monthlyBoundaries = limitsData.value.deposit.monthly.boundaries
        // Each verifier gets all three raw strings but only the boundaries of its own period. All
        // three use the same formatter, which turns a limit into currency-formatted text.
        val daily = LimitValidation.verifyDailyLimits(
            daily = params.daily,
            weekly = params.weekly,
            monthly = params.monthly,
            boundaries = dailyBoundaries,
            formatter = { limit -> pafTextOf(limit.pafFormatCurrency()) },
        )
        val weekly = LimitValidation.verifyWeeklyLimits(
            daily = params.daily,
            weekly = params.weekly,
            monthly = params.monthly,
            boundaries = weeklyBoundaries,
            formatter = { limit -> pafTextOf(limit.pafFormatCurrency()) },
        )

        val monthly = LimitValidation.verifyMonthlyLimits(
            daily = params.daily,
            weekly = params.weekly,
            monthly = params.monthly,
            boundaries = monthlyBoundaries,
            formatter = { limit -> pafTextOf(limit.pafFormatCurrency()) },
        )
        // Validation emits no Loading state and leaves isSaving, depositSaved and the stored limit
        // values untouched.
        val data = limitsData.updateAndGet {
            // A null verifier result means no error for that period and becomes empty text. So a
            // field that now passes clears the error it showed before.
            it.copy(
                depositErrors = LimitsErrors(daily ?: emptyPafText(), weekly ?: emptyPafText(), monthly ?: emptyPafText()),
            )
        }
        emit(data)
    }

    /**
     * The request kinds that createObservable dispatches on. Validation takes the unparsed text
     * fields, while the saves take nullable BigDecimal values for the daily, weekly and monthly
     * periods.
     */
    sealed interface Params {
        data object LoadLimits : Params
        data class ValidateDepositInput(
            val daily: String,
            val weekly: String,
            val monthly: String,
        ) : Params

        data class SaveDepositLimits(
            val daily: BigDecimal?,
            val weekly: BigDecimal?,
            val monthly: BigDecimal?,
        ) : Params

        data class SaveLossLimits(
            val daily: BigDecimal?,
            val weekly: BigDecimal?,
            val monthly: BigDecimal?,
        ) : Params

        data class SaveSessionLimits(
            val daily: BigDecimal?,
            val weekly: BigDecimal?,
            val monthly: BigDecimal?,
        ) : Params
    }
}
