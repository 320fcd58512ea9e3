/*
 * Holds the daily, weekly and monthly loss-limit fields for a screen and keeps them in step with
 * the loss-limits interactor. The interactor's flow drives the state. Loading blanks the status
 * lines, and Success rebuilds each field's input, boundaries, error, status and remaining text.
 * Error only stops the loading flag. Because Success swaps in new TextFieldState objects, the
 * debounced text observer is restarted so validation follows the new inputs. Validation runs once
 * typing settles and again in onSave, which sends parsed amounts to the interactor only when all
 * three fields pass.
 */
package se.valvabex.casino.feature.limits.loss

import android.content.Context

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.core.format.currency.pafFormatAmount
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.domain.limits.LimitValidation
import com.valvabex.domain.limits.LossLimitsFormatter
import com.valvabex.domain.limits.LossLimitsInteractor
import com.valvabex.domain.limits.LossLimitsInteractorState
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

import java.math.BigDecimal

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import se.valvabex.casino.feature.limits.LimitsFieldData

class LossLimitsViewModel(private val lossLimitsInteractor: LossLimitsInteractor) : ViewModel() {

    /**
     * Starts with wide boundaries and blank texts so the screen can render before the first
     * Success arrives.
     */
    private val _uiState = MutableStateFlow(
        LossLimitsUiState(
            dailyData = initialLimitsData(),
            weeklyData = initialLimitsData(),
            monthlyData = initialLimitsData()
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Only one observer should run at a time, because each Success replaces the input objects it
     * watches.
     */
    private var textFieldObserveJob: Job? = null

    init {
        viewModelScope.launch {
            lossLimitsInteractor.flow.collect { result ->
                when (result) {
                    // Field data is left as it was, so the last loaded values stay on screen and
                    // only the loading flag clears.
                    LossLimitsInteractorState.Error -> {
                        _uiState.update { current ->
                            current.copy(isLoading = false)
                        }
                    }

                    // Only the status lines are blanked while loading; inputs, errors and
                    // remaining text keep their earlier values.
                    LossLimitsInteractorState.Loading -> {
                        _uiState.update { current ->
                            current.copy(
                                isLoading = true,
                                dailyData = current.dailyData.copy(status = emptyPafText()),
                                weeklyData = current.weeklyData.copy(status = emptyPafText()),
                                monthlyData = current.monthlyData.copy(status = emptyPafText())
                            )
                        }

                    }

                    is LossLimitsInteractorState.Success -> {
                        // The error set here comes from result.lossErrors. About 500 ms later the
                        // restarted observer runs local validation and overwrites it, because
                        // snapshotFlow emits its first value and debounce passes it on once that
                        // quiet period ends.
                        _uiState.update { current ->
                            val updatedDaily = current.dailyData.copy(
                                input = TextFieldState(result.loss.daily.amount.pafFormatAmount()),
                                boundaries = result.loss.daily.boundaries,
                                error = result.lossErrors.daily,
                                status = LossLimitsFormatter.getStatusText(result.loss.daily),
                                remaining = LossLimitsFormatter.getRemainingAmount(result.loss.daily)
                            )

                            val updatedWeekly = current.weeklyData.copy(
                                input = TextFieldState(result.loss.weekly.amount.pafFormatAmount()),
                                boundaries = result.loss.weekly.boundaries,
                                error = result.lossErrors.weekly,
                                status = LossLimitsFormatter.getStatusText(result.loss.weekly),
                                remaining = LossLimitsFormatter.getRemainingAmount(result.loss.weekly)
                            )

                            val updatedMonthly = current.monthlyData.copy(
                                input = TextFieldState(result.loss.monthly.amount.pafFormatAmount()),
                                boundaries = result.loss.monthly.boundaries,
                                error = result.lossErrors.monthly,
                                status = LossLimitsFormatter.getStatusText(result.loss.monthly),
                                remaining = LossLimitsFormatter.getRemainingAmount(result.loss.monthly)
                            )

                            current.copy(
                                isLoading = false,
                                isSaving = result.isSaving,
                                dailyData = updatedDaily,
                                weeklyData = updatedWeekly,
                                monthlyData = updatedMonthly
                            )
                        }

                        // The input states were replaced, so observe the new ones
                        observeTextFieldChanges()
                    }
                }
            }
        }

        // This first observer watches the initial empty inputs until a Success replaces them.
        observeTextFieldChanges()

        // Results come back through the flow collected above, not as a return value.
        loadLimits()
    }

    /**
     * The upper bound is Double.MAX_VALUE turned into a BigDecimal, so the range does not restrict
     * any amount before real boundaries load.
     */
    private fun initialLimitsData() = LimitsFieldData(
        input = TextFieldState(),
        boundaries = LimitBoundaries(BigDecimal.ZERO, Double.MAX_VALUE.toString().toBigDecimal(), false),
        error = emptyPafText(),
        status = emptyPafText(),
        remaining = emptyPafText()
    )

    @OptIn(FlowPreview::class)
    private fun observeTextFieldChanges() {
        // Cancelling first stops an observer of replaced inputs from still writing errors into
        // state.
        textFieldObserveJob?.cancel()
        textFieldObserveJob = viewModelScope.launch {
            // snapshotFlow reruns the summary when any field's text changes and emits only when
            // the joined string differs. debounce then keeps the last value once 500 ms pass with
            // no change, so typing 1, 10 and 100 quickly gives one validation, for 100.
            snapshotFlow { inputTextSummary() }
                .debounce(500.milliseconds)
                .collectLatest {
                    // Reads the current text from _uiState rather than the emitted summary, so the
                    // latest input is checked. The lambda formats the value it is given as
                    // currency text for the messages.
                    val errors = LimitValidation.verifyLimits(
                        _uiState.value.dailyData.input.text.toString(),
                        _uiState.value.weeklyData.input.text.toString(),
                        _uiState.value.monthlyData.input.text.toString(),
                        _uiState.value.dailyData.boundaries,
                        _uiState.value.weeklyData.boundaries,
                        _uiState.value.monthlyData.boundaries
                    ) { pafTextOf(it.pafFormatCurrency()) }

                    // A null result means the field passed; storing empty text lets isValidInput
                    // treat it as valid.
                    val dailyError = errors.daily ?: emptyPafText()
                    val weeklyError = errors.weekly ?: emptyPafText()
                    val monthlyError = errors.monthly ?: emptyPafText()

                    _uiState.update { current ->
                        current.copy(
                            dailyData = current.dailyData.copy(error = dailyError),
                            weeklyData = current.weeklyData.copy(error = weeklyError),
                            monthlyData = current.monthlyData.copy(error = monthlyError)
                        )
                    }
                }
        }
    }

    private fun inputTextSummary(): String {
        // Used only to detect changes. The commas keep inputs such as 1 and 23 distinct from 12
        // and 3.
        return "${_uiState.value.dailyData.input.text},${_uiState.value.weeklyData.input.text}, ${_uiState.value.monthlyData.input.text}"
    }

    /**
     * Reflects the stored errors, which can lag typing by up to the debounce period. The Context
     * is needed to turn each error text into a string.
     */
    fun isValidInput(context: Context): Boolean {
        return _uiState.value.dailyData.error.getString(context).isEmpty()
            && _uiState.value.weeklyData.error.getString(context).isEmpty()
            && _uiState.value.monthlyData.error.getString(context).isEmpty()
    }

    fun loadLimits() {
        lossLimitsInteractor.invoke(LossLimitsInteractor.Params.LoadLimits)
    }

    override fun onCleared() {
        super.onCleared()
        textFieldObserveJob?.cancel()
    }

    fun onSave() {
        // Checks the current text directly instead of the stored errors, which may be up to 500 ms
        // stale. On failure it returns without writing these errors to state.
        val errors = LimitValidation.verifyLimits(
            _uiState.value.dailyData.input.text.toString(),
            _uiState.value.weeklyData.input.text.toString(),
            _uiState.value.monthlyData.input.text.toString(),
            _uiState.value.dailyData.boundaries,
            _uiState.value.weeklyData.boundaries,
            _uiState.value.monthlyData.boundaries
        ) { pafTextOf(it.pafFormatCurrency()) }
        if (errors.daily != null || errors.weekly != null || errors.monthly != null) {
            return
        }

        // Amounts are parsed from the raw input text. The save outcome, including isSaving,
        // arrives later through the collector in init.
        lossLimitsInteractor.invoke(
            LossLimitsInteractor.Params.SaveLossLimits(
                daily = _uiState.value.dailyData.input.text.toString().pafParseNumber(),
                weekly = _uiState.value.weeklyData.input.text.toString().pafParseNumber(),
                monthly = _uiState.value.monthlyData.input.text.toString().pafParseNumber()
            )
        )
    }
}
