/*
 * Holds the screen state for daily, weekly and monthly session limits and drives it from the
 * interactor's state flow. Loading clears the status texts, Error only ends loading, and Success
 * refills every field from the loaded session and its errors. A debounced observer of the three
 * text inputs revalidates them and writes the per-field errors back into the state. isValidInput
 * reads those stored errors, while onSave validates again at once and sends the parsed amounts to
 * the interactor.
 */
package se.valvabex.casino.feature.limits.session

import android.content.Context

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.core.format.currency.pafFormatAmount
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.domain.limits.LimitValidation
import com.valvabex.domain.limits.SessionLimitsFormatter
import com.valvabex.domain.limits.SessionLimitsInteractor
import com.valvabex.domain.limits.SessionLimitsInteractorState
import com.valvabex.ui.core.emptyPafText

import java.math.BigDecimal

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.milliseconds

import se.valvabex.casino.feature.limits.LimitsFieldData

class SessionLimitsViewModel(
    private val sessionLimitsInteractor: SessionLimitsInteractor
) : ViewModel() {
    /**
     * All three fields start from identical placeholder data until the first Success replaces
     * inputs, boundaries and texts.
     */
    private val _uiState: MutableStateFlow<SessionLimitsUiState> = MutableStateFlow(
        SessionLimitsUiState(
            dailyData = initialLimitsData(),
            weeklyData = initialLimitsData(),
            monthlyData = initialLimitsData()
        )
    )
    val uiState: StateFlow<SessionLimitsUiState> = _uiState.asStateFlow()

    /**
     * Handle to the running input observer, kept so that each restart can cancel the previous one.
     */
    private var textFieldObserveJob: Job? = null

    /**
     * The collector is launched before loadLimits is called, so it is started before the first
     * load request is issued.
     */
    init {
        viewModelScope.launch {
            sessionLimitsInteractor.flow.collect { state ->
                when (state) {
                    // Only the loading flag changes, so the inputs, errors and statuses shown
                    // before the failure stay on screen.
                    SessionLimitsInteractorState.Error -> {
                        _uiState.update { it.copy(isLoading = false) }
                    }

                    // Statuses are blanked during loading, but the inputs and errors stay as they
                    // were.
                    SessionLimitsInteractorState.Loading -> _uiState.update {
                        it.copy(
                            isLoading = true,
                            dailyData = it.dailyData.copy(status = emptyPafText()),
                            weeklyData = it.weeklyData.copy(status = emptyPafText()),
                            monthlyData = it.monthlyData.copy(status = emptyPafText()),
                        )
                    }

                    is SessionLimitsInteractorState.Success -> {
                        // Each Success builds new TextFieldState objects from the formatted
                        // amounts, so any text the user typed is discarded. Boundaries and errors
                        // are replaced by the loaded values.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isSaving = state.isSaving,
                                dailyData = it.dailyData.copy(
                                    input = TextFieldState(state.session.daily.amount.pafFormatAmount()),
                                    boundaries = state.session.daily.boundaries,
                                    error = state.sessionErrors.daily,
                                    status = SessionLimitsFormatter.getStatusText(state.session.daily),
                                    remaining = SessionLimitsFormatter.getRemainingAmountText(state.session.daily)
                                ),
                                weeklyData = it.weeklyData.copy(
                                    input = TextFieldState(state.session.weekly.amount.pafFormatAmount()),
                                    boundaries = state.session.weekly.boundaries,
                                    error = state.sessionErrors.weekly,
                                    status = SessionLimitsFormatter.getStatusText(state.session.weekly),
                                    remaining = SessionLimitsFormatter.getRemainingAmountText(state.session.weekly)
                                ),
                                monthlyData = it.monthlyData.copy(
                                    input = TextFieldState(state.session.monthly.amount.pafFormatAmount()),
                                    boundaries = state.session.monthly.boundaries,
                                    error = state.sessionErrors.monthly,
                                    status = SessionLimitsFormatter.getStatusText(state.session.monthly),
                                    remaining = SessionLimitsFormatter.getRemainingAmountText(state.session.monthly)
                                )
                            )
                        }
                        // snapshotFlow tracks only the TextFieldState instances it read. Once
                        // Success swaps in new instances, the old observer would never fire again,
                        // so it is restarted.
                        observeTextFieldChanges()
                    }
                }
            }
        }
        observeTextFieldChanges()
        loadLimits()
    }

    /**
     * The upper bound is built from the decimal string of Double.MAX_VALUE, which gives a huge
     * BigDecimal. Until real boundaries load, validation against it is effectively limited only by
     * the lower bound of zero.
     */
    private fun initialLimitsData(): LimitsFieldData = LimitsFieldData(
        input = TextFieldState(),
        boundaries = LimitBoundaries(BigDecimal.ZERO, BigDecimal(Double.MAX_VALUE.toString()), false),
        status = emptyPafText(),
        error = emptyPafText(),
        remaining = emptyPafText()
    )

    private fun observeTextFieldChanges() {
        // Cancelling first keeps exactly one observer running, so one edit never triggers two
        // validations.
        textFieldObserveJob?.cancel()
        textFieldObserveJob = viewModelScope.launch {
            // Re-validates all three inputs whenever any of them changes, debounced
            snapshotFlow { "${_uiState.value.dailyData.input.text},${_uiState.value.weeklyData.input.text}, ${_uiState.value.monthlyData.input.text}" }
                .debounce(500.milliseconds)
                .collectLatest {
                    // The inputs and boundaries are read from the current state at collection
                    // time, not parsed out of the emitted joined string. The string only serves as
                    // a change trigger.
                    val validation = LimitValidation.verifyLimits(
                        daily = _uiState.value.dailyData.input.text.toString(),
                        weekly = _uiState.value.weeklyData.input.text.toString(),
                        monthly = _uiState.value.monthlyData.input.text.toString(),
                        dailyBoundaries = _uiState.value.dailyData.boundaries,
                        weeklyBoundaries = _uiState.value.weeklyData.boundaries,
                        monthlyBoundaries = _uiState.value.monthlyData.boundaries,
                        formatter = { amount -> SessionLimitsFormatter.formatHours(amount) }
                    )
                    // A null error becomes empty text, and isValidInput treats empty text as
                    // valid.
                    val mappedErrors = validation.let { errors ->
                        listOf(
                            errors.daily ?: emptyPafText(),
                            errors.weekly ?: emptyPafText(),
                            errors.monthly ?: emptyPafText()
                        )
                    }
                    // Only the error of each field is replaced. Input, boundaries, status and
                    // remaining are left as they are.
                    _uiState.update {
                        it.copy(
                            dailyData = it.dailyData.copy(error = mappedErrors[0]),
                            weeklyData = it.weeklyData.copy(error = mappedErrors[1]),
                            monthlyData = it.monthlyData.copy(error = mappedErrors[2])
                        )
                    }
                }
        }
    }

    /**
     * Reflects only the last debounced validation, so within 500 ms of an edit it can still
     * describe the previous text. Each error is resolved to a String with the given context, and
     * the input counts as valid only when all three are empty.
     */
    fun isValidInput(context: Context): Boolean = _uiState.value.run {
        dailyData.error.getString(context).isEmpty() &&
                weeklyData.error.getString(context).isEmpty() &&
                monthlyData.error.getString(context).isEmpty()
    }

    /**
     * viewModelScope is cancelled on clear as well, so this explicit cancel only repeats that for
     * the observer job.
     */
    override fun onCleared() {
        super.onCleared()
        textFieldObserveJob?.cancel()
    }

    fun loadLimits() {
        // Nothing is returned here. The outcome arrives later as Loading, Success or Error on the
        // interactor flow collected in init.
        sessionLimitsInteractor(SessionLimitsInteractor.Params.LoadLimits)
    }

    /**
     * Validates synchronously instead of relying on the debounced errors, so a save straight after
     * typing still checks the latest text.
     */
    fun onSave() {
        val validation = LimitValidation.verifyLimits(
            daily = _uiState.value.dailyData.input.text.toString(),
            weekly = _uiState.value.weeklyData.input.text.toString(),
            monthly = _uiState.value.monthlyData.input.text.toString(),
            dailyBoundaries = _uiState.value.dailyData.boundaries,
            weeklyBoundaries = _uiState.value.weeklyData.boundaries,
            monthlyBoundaries = _uiState.value.monthlyData.boundaries,
            formatter = { amount -> SessionLimitsFormatter.formatHours(amount) }
        )
        // Any failing field aborts the save silently. The errors found here are not written into
        // the state, so the visible ones update only through the observer.
        if (validation.daily != null || validation.weekly != null || validation.monthly != null) return
        // The amounts are sent as raw text parsed by pafParseNumber, in the order daily, weekly,
        // monthly.
        sessionLimitsInteractor(
            SessionLimitsInteractor.Params.SaveSessionLimits(
                _uiState.value.dailyData.input.text.toString().pafParseNumber(),
                _uiState.value.weeklyData.input.text.toString().pafParseNumber(),
                _uiState.value.monthlyData.input.text.toString().pafParseNumber()
            )
        )
    }
}
