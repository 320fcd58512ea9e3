/*
 * Backs a screen for editing daily, weekly and monthly deposit limits by turning the state stream
 * of LimitsInteractor into a single UI state flow. On creation it requests a load and starts
 * collecting the interactor's flow, and each Success emission refreshes the statuses, errors, save
 * flags and any empty limit fields. Each change method first writes the typed text into state and
 * then asks the interactor to validate all three texts. The results of load, validate and save
 * calls are never read directly. They arrive only through the collected flow, while exceptions
 * thrown inside those launches are routed to one shared handler that marks the screen as failed.
 */
package com.valvabex.feature.requirementsetdepositlimit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.format.currency.pafFormatAmount
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.domain.limits.DepositLimitsFormatter
import com.valvabex.domain.limits.LimitsErrors
import com.valvabex.domain.limits.LimitsInteractor
import com.valvabex.domain.limits.LimitsInteractorState
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Context is used only to resolve PafTextResource values to strings, so that error texts can be
 * checked for emptiness.
 */
class SetDepositLimitViewModel(
    private val limitsInteractor: LimitsInteractor,
    private val context: Context
) : ViewModel() {

    /**
     * Starts as INITIAL: loading, with all three limit texts empty so that the first Success can
     * fill them.
     */
    private val _setDepositLimitsUiState = MutableStateFlow(INITIAL)
    val setDepositLimitsUiState: StateFlow<SetDepositLimitsUiState> =
        _setDepositLimitsUiState.asStateFlow()

    /**
     * Shared by the load, validate and save launches; any exception there clears isLoading and
     * sets isError, and the typed texts, statuses and errors stay as they were.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        _setDepositLimitsUiState.update {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }

    init {
        loadLimits()
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives; each
            // branch here is a single synchronous state update.
            limitsInteractor.flow.collectLatest { state ->
                when (state) {
                    LimitsInteractorState.Loading -> {
                        // Loading state already set in INITIAL
                    }

                    // Only the two flags change, so the user's typed limits survive an interactor
                    // error and reappear once a later Success clears isError.
                    LimitsInteractorState.Error -> {
                        _setDepositLimitsUiState.update {
                            it.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                    }

                    is LimitsInteractorState.Success -> {
                        _setDepositLimitsUiState.update {
                            // Limit fields are filled from the server amounts only while they are
                            // empty, so text the user has typed survives later Success emissions.
                            // A field the user clears is refilled on the next one. saveEnabled is true
                            // only when all three error texts resolve to empty strings.
                            it.copy(
                                dailyStatus = state.depositErrors.daily.getErrorOrStatusText(state.deposit.daily),
                                weeklyStatus = state.depositErrors.weekly.getErrorOrStatusText(state.deposit.weekly),
                                monthlyStatus = state.depositErrors.monthly.getErrorOrStatusText(state.deposit.monthly),
                                errors = state.depositErrors,
                                isLoading = false,
                                isSaving = state.isSaving,
                                isSaved = state.depositSaved,
                                saveEnabled = state.depositErrors.daily.getString(context)
                                    .isEmpty() && state.depositErrors.weekly.getString(context)
                                    .isEmpty() && state.depositErrors.monthly.getString(context)
                                    .isEmpty(),
                                dayLimit = _setDepositLimitsUiState.value.dayLimit.ifEmpty {
                                    state.deposit.daily.amount.pafFormatAmount()
                                },
                                weekLimit = _setDepositLimitsUiState.value.weekLimit.ifEmpty {
                                    state.deposit.weekly.amount.pafFormatAmount()
                                },
                                monthLimit = _setDepositLimitsUiState.value.monthLimit.ifEmpty {
                                    state.deposit.monthly.amount.pafFormatAmount()
                                },
                                isError = false,
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Error text wins over status: if this error resolves to a non-empty string it is returned
     * unchanged, otherwise the formatter's status text for that limit is shown, e.g. an empty
     * weekly error yields the weekly status.
     */
    private fun PafTextResource.getErrorOrStatusText(depositLimit: Limit<DepositQueued>): PafTextResource {
        return if (this.getString(context).isEmpty()) {
            getStatusText(depositLimit)
        } else {
            this
        }

    }

    private fun getStatusText(depositLimit: Limit<DepositQueued>): PafTextResource =
        DepositLimitsFormatter.getStatusText(depositLimit)

    /**
     * Sends the raw strings, unparsed, unlike saveDepositLimit; the three texts are read when the
     * coroutine runs, so a rapid later edit may already be included.
     */
    private fun validateLimits() {
        viewModelScope.launch(exceptionHandler) {
            limitsInteractor.invoke(
                LimitsInteractor.Params.ValidateDepositInput(
                    _setDepositLimitsUiState.value.dayLimit,
                    _setDepositLimitsUiState.value.weekLimit,
                    _setDepositLimitsUiState.value.monthLimit
                )
            )
        }
    }

    fun dayLimitChanged(newLimit: String) {
        // State is updated before validation is launched, so validateLimits reads the new day text
        // and not the previous one.
        _setDepositLimitsUiState.update { it.copy(dayLimit = newLimit) }
        validateLimits()
    }

    /**
     * Also called from init; calling it again sends another LoadLimits request, and its outcome
     * arrives through the same collected flow.
     */
    fun loadLimits() {
        viewModelScope.launch(exceptionHandler) {
            limitsInteractor.invoke(LimitsInteractor.Params.LoadLimits)
        }
    }

    fun monthlyLimitChanged(newLimit: String) {
        // Same order as dayLimitChanged: store the monthly text, then validate all three fields
        // together.
        _setDepositLimitsUiState.update { it.copy(monthLimit = newLimit) }
        validateLimits()
    }

    /**
     * Sends the current texts parsed to numbers. saveEnabled is not checked here.
     */
    fun saveDepositLimit() {
        // Reads the public StateFlow, which holds the same value as the private MutableStateFlow;
        // failures go to exceptionHandler, and isSaving and isSaved come back through Success.
        viewModelScope.launch(exceptionHandler) {
            limitsInteractor(
                LimitsInteractor.Params.SaveDepositLimits(
                    setDepositLimitsUiState.value.dayLimit.pafParseNumber(),
                    setDepositLimitsUiState.value.weekLimit.pafParseNumber(),
                    setDepositLimitsUiState.value.monthLimit.pafParseNumber(),
                )
            )
        }
    }

    fun weeklyLimitChanged(newLimit: String) {
        // Same order as dayLimitChanged: store the weekly text, then validate all three fields
        // together.
        _setDepositLimitsUiState.update { it.copy(weekLimit = newLimit) }
        validateLimits()
    }

    companion object {
        /**
         * saveEnabled stays false and the statuses stay empty until the first Success computes
         * them from the errors.
         */
        val INITIAL: SetDepositLimitsUiState = SetDepositLimitsUiState(
            isLoading = true,
            dayLimit = "",
            dailyStatus = emptyPafText(),
            weekLimit = "",
            weeklyStatus = emptyPafText(),
            monthLimit = "",
            monthlyStatus = emptyPafText(),
            errors = LimitsErrors(),
            isSaving = false,
            saveEnabled = false,
            isSaved = false,
            isError = false,
        )
    }
}
