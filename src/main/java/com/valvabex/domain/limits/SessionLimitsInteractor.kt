/*
 * Loads and saves a user's daily, weekly and monthly session limits and reports each request as a
 * flow of states. One MutableStateFlow holds the last Success state and is shared by every
 * request. Because of this, a save keeps the limits from an earlier load, and a load keeps the
 * current saving flag. A load emits Loading, then either Success with the fetched limits or Error.
 * A save emits Success with isSaving true, then Success with the returned limits, with field
 * errors, or with one generic error.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.SetLimitsResult
import com.valvabex.data.limits.model.session.emptySessionLimits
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

class SessionLimitsInteractor(
    private val limitsRepository: LimitsRepository,
) : PafInteractor<SessionLimitsInteractor.Params, SessionLimitsInteractorState>() {

    /**
     * All flows from createObservable share this state. Each write uses updateAndGet, so the value
     * emitted is exactly the one just stored. It starts with emptySessionLimits and no errors
     * until a load or save succeeds.
     */
    private val limitsData = MutableStateFlow<SessionLimitsInteractorState.Success>(
        value = SessionLimitsInteractorState.Success(
            isSaving = false,
            session = emptySessionLimits,
            sessionErrors = LimitsErrors(),
        )
    )

    override fun createObservable(
        params: Params
    ): Flow<SessionLimitsInteractorState> = flow {
        // Each returned flow is cold, and on collection it runs just the one branch chosen by
        // params.
        when (params) {
            Params.LoadLimits -> loadLimits()
            is Params.SaveSessionLimits -> saveSessionLimits(params)
        }
    }

    private suspend fun FlowCollector<SessionLimitsInteractorState>.loadLimits() {
        emit(SessionLimitsInteractorState.Loading)
        try {
            // coroutineScope waits for the async fetch, and a failure in getSessionLimits rethrows
            // here into the catch below.
            val limits = coroutineScope {
                val loss = async { limitsRepository.getSessionLimits() }
                // Keeps the current saving flag and clears any previous errors.
                limitsData.updateAndGet { currentState ->
                    currentState.copy(
                        session = loss.await(),
                        sessionErrors = LimitsErrors(),
                    )
                }
            }
            emit(limits)
        } catch (ex: Throwable) {
            // Any thrown failure becomes Error. limitsData is left untouched, so an earlier
            // Success, with its limits and errors, survives.
            emit(SessionLimitsInteractorState.Error)
        }
    }

    private suspend fun FlowCollector<SessionLimitsInteractorState>.saveSessionLimits(
        limits: Params.SaveSessionLimits
    ) {
        // Emitted before the repository call so the saving flag is visible while it runs. Limits
        // and errors stay as they were.
        emit(limitsData.updateAndGet { currentState -> currentState.copy(isSaving = true) })

        try {
            // Null amounts are passed through unchanged to the repository.
            val results = limitsRepository.setSessionLimits(
                dailyAmount = limits.daily,
                weeklyAmount = limits.weekly,
                monthlyAmount = limits.monthly,
            )
            when (results) {
                is SetLimitsResult.Success -> {
                    // The stored limits become the values the repository returned, not the
                    // requested ones.
                    emit(
                        limitsData.updateAndGet { currentState ->
                            currentState.copy(
                                isSaving = false,
                                session = Limits(
                                    daily = results.daily,
                                    weekly = results.weekly,
                                    monthly = results.monthly,
                                ),
                                sessionErrors = LimitsErrors(),
                            )
                        }
                    )
                }

                is SetLimitsResult.BadRequest -> {
                    // Only the errors change here; the previously stored limits remain.
                    emit(
                        limitsData.updateAndGet { currentState ->
                            currentState.copy(
                                isSaving = false,
                                sessionErrors = LimitsErrors.map(results.errors),
                            )
                        }
                    )
                }

                SetLimitsResult.Unknown -> {
                    // This gives the same state as the catch below: one generic message in
                    // unknownError, with every other error field empty.
                    emit(
                        limitsData.updateAndGet { currentState ->
                            currentState.copy(
                                isSaving = false,
                                sessionErrors = LimitsErrors(
                                    unknownError = pafTextOf(R.string.limits_error_unknown),
                                ),
                            )
                        }
                    )
                }
            }
        } catch (ex: Throwable) {
            emit(
                limitsData.updateAndGet { currentState ->
                    currentState.copy(
                        isSaving = false,
                        sessionErrors = LimitsErrors(
                            unknownError = pafTextOf(R.string.limits_error_unknown),
                        ),
                    )
                }
            )
        }
    }

    /**
     * LoadLimits fetches the limits; SaveSessionLimits carries the three nullable amounts to save.
     */
    sealed interface Params {
        data object LoadLimits : Params
        data class SaveSessionLimits(
            val daily: BigDecimal?,
            val weekly: BigDecimal?,
            val monthly: BigDecimal?,
        ) : Params
    }
}
