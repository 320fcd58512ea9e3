/*
 * Holds the editable daily, weekly and monthly deposit limits for a screen and keeps them in step
 * with the deposit limits interactor. On creation it collects the interactor's state flow, maps
 * Loading, Error and Success into one UI state, and asks the interactor to load limits. Each
 * Success replaces the three text fields with new TextFieldState objects, so the text watcher has
 * to be restarted to follow them. Typing is validated after a 500 ms pause and the errors are
 * written back per period. onSave validates again at once and sends a save request only when all
 * three periods pass.
 */
package se.valvabex.casino.feature.limits.deposit

import android.content.Context

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.core.format.currency.pafFormatAmount
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.data.limits.model.Limits
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.domain.limits.DepositLimitsFormatter
import com.valvabex.domain.limits.DepositLimitsInteractor
import com.valvabex.domain.limits.DepositLimitsInteractorState
import com.valvabex.domain.limits.LimitValidation
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

import java.math.BigDecimal

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import se.valvabex.casino.feature.limits.LimitsFieldData

class DepositLimitsViewModel(
    private val depositLimitsInteractor: DepositLimitsInteractor,
) : ViewModel() {

    /**
     * Handle to the running text watcher. It is cancelled and replaced on each restart so that
     * only one watcher runs at a time.
     */
    private var textFieldObserveJob: Job? = null

    /**
     * Placeholder shown before the first Success: empty input, a range from zero to the largest
     * Double, unlimited not allowed, and blank error, status and remaining texts. It is called
     * once per period so that each period gets its own TextFieldState.
     */
    private fun initialLimitsData(): LimitsFieldData =
        LimitsFieldData(
            input = TextFieldState(),
            boundaries = LimitBoundaries(
                min = BigDecimal.ZERO,
                max = Double.MAX_VALUE.toBigDecimal(),
                allowUnlimited = false
            ),
            error = emptyPafText(),
            status = emptyPafText(),
            remaining = emptyPafText(),
        )

    /**
     * Single source of UI state. Every change goes through update, so writes from the interactor
     * collector and the text watcher don't drop each other's fields.
     */
    private val _uiState: MutableStateFlow<DepositLimitsUiState> = MutableStateFlow(
        DepositLimitsUiState(
            dailyData = initialLimitsData(),
            weeklyData = initialLimitsData(),
            monthlyData = initialLimitsData()
        )
    )

    val uiState: StateFlow<DepositLimitsUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            depositLimitsInteractor.flow.collect { state ->
                when (state) {
                    // Error only clears the loading flag. The inputs, boundaries and messages from
                    // the last Success stay on screen.
                    DepositLimitsInteractorState.Error -> _uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }

                    // Loading blanks each period's status text but keeps the inputs and errors.
                    DepositLimitsInteractorState.Loading -> _uiState.update {
                        it.copy(
                            isLoading = true,
                            dailyData = it.dailyData.copy(status = emptyPafText()),
                            weeklyData = it.weeklyData.copy(status = emptyPafText()),
                            monthlyData = it.monthlyData.copy(status = emptyPafText())
                        )
                    }

                    is DepositLimitsInteractorState.Success -> {
                        // Success rebuilds all three periods from the interactor data. The input
                        // is the formatted stored amount, the error comes from depositErrors, and
                        // status and remaining come from DepositLimitsFormatter. Any text the user
                        // had typed is discarded.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                isSaving = state.isSaving,
                                dailyData = currentState.dailyData.copy(
                                    input = TextFieldState(initialText = state.deposit.daily.amount.pafFormatAmount()),
                                    boundaries = state.deposit.daily.boundaries,
                                    error = state.depositErrors.daily,
                                    status = DepositLimitsFormatter.getStatusText(state.deposit.daily),
                                    remaining = DepositLimitsFormatter.getRemainingAmountText(
                                        state.deposit.daily
                                    ),
                                ),
                                weeklyData = currentState.weeklyData.copy(
                                    input = TextFieldState(initialText = state.deposit.weekly.amount.pafFormatAmount()),
                                    boundaries = state.deposit.weekly.boundaries,
                                    error = state.depositErrors.weekly,
                                    status = DepositLimitsFormatter.getStatusText(state.deposit.weekly),
                                    remaining = DepositLimitsFormatter.getRemainingAmountText(
                                        state.deposit.weekly
                                    ),
                                ),
                                monthlyData = currentState.monthlyData.copy(
                                    input = TextFieldState(initialText = state.deposit.monthly.amount.pafFormatAmount()),
                                    boundaries = state.deposit.monthly.boundaries,
                                    error = state.depositErrors.monthly,
                                    status = DepositLimitsFormatter.getStatusText(state.deposit.monthly),
                                    remaining = DepositLimitsFormatter.getRemainingAmountText(
                                        state.deposit.monthly
                                    ),
                                ),
                                hasHistory = state.deposit.hasHistory(),
                            )
                        }

                        // The running watcher still reads the old TextFieldState objects, which
                        // snapshotFlow tracks. Edits in the new fields would not trigger it, so it
                        // is restarted here.
                        observeTextFieldChanges()
                    }
                }
            }
        }

        // Starts watching the placeholder fields before any Success arrives.
        observeTextFieldChanges()
        // Only triggers the load. Results reach this class through the collector above.
        loadLimits()
    }

    /**
     * Returns false only when all three periods have a null amount.
     */
    private fun Limits<Limit<DepositQueued>, DepositQueued>.hasHistory(): Boolean =
        daily.amount != null || weekly.amount != null || monthly.amount != null

    private fun observeTextFieldChanges() {
        textFieldObserveJob?.cancel()
        // snapshotFlow reruns its block whenever a text read inside it changes. debounce waits for
        // 500 ms of quiet, and collectLatest cancels an unfinished validation when a newer value
        // arrives. For example, typing 1, 10 and 100 quickly gives a single validation of 100.
        textFieldObserveJob = viewModelScope.launch {
            // The combined text only serves as a change key; validation reads the current state.
            snapshotFlow {
                "${_uiState.value.dailyData.input.text},${_uiState.value.weeklyData.input.text}, ${_uiState.value.monthlyData.input.text}"
            }.debounce(timeout = 500.milliseconds).collectLatest {
                // Uses the same rules as onSave. The formatter lambda wraps each amount it
                // receives as currency-formatted text for the error messages.
                val errors = LimitValidation.verifyLimits(
                    daily = _uiState.value.dailyData.input.text.toString(),
                    weekly = _uiState.value.weeklyData.input.text.toString(),
                    monthly = _uiState.value.monthlyData.input.text.toString(),
                    dailyBoundaries = _uiState.value.dailyData.boundaries,
                    weeklyBoundaries = _uiState.value.weeklyData.boundaries,
                    monthlyBoundaries = _uiState.value.monthlyData.boundaries,
                    formatter = { amount -> pafTextOf(amount.pafFormatCurrency()) },
                )

                // A null error means the period passed. It is stored as empty text, which
                // isValidInput treats as valid.
                val dailyError: PafTextResource = errors.daily ?: emptyPafText()
                val weeklyError: PafTextResource = errors.weekly ?: emptyPafText()
                val monthlyError: PafTextResource = errors.monthly ?: emptyPafText()

                // Only the error fields are replaced, so the inputs and boundaries from a
                // concurrent Success are kept.
                _uiState.update {
                    it.copy(
                        dailyData = it.dailyData.copy(error = dailyError),
                        weeklyData = it.weeklyData.copy(error = weeklyError),
                        monthlyData = it.monthlyData.copy(error = monthlyError),
                    )
                }
            }
        }
    }

    /**
     * Reads the errors last written by the watcher or by Success, resolved to strings through the
     * context. The result can lag typing by up to 500 ms, unlike onSave, which validates on the
     * spot.
     */
    fun isValidInput(context: Context) =
        _uiState.value.dailyData.error.getString(context).isEmpty() &&
            _uiState.value.weeklyData.error.getString(context).isEmpty() &&
            _uiState.value.monthlyData.error.getString(context).isEmpty()

    fun loadLimits() {
        // Returns nothing. The outcome arrives only through the interactor flow collected in init.
        depositLimitsInteractor(params = DepositLimitsInteractor.Params.LoadLimits)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the text watcher when the view model is destroyed.
        textFieldObserveJob?.cancel()
    }

    /**
     * Revalidates the current text synchronously instead of trusting the debounced error fields,
     * so a tap right after typing is not judged on stale errors. Failures are not written to
     * state; the method simply does nothing.
     */
    fun onSave() {
        val errors = LimitValidation.verifyLimits(
            daily = _uiState.value.dailyData.input.text.toString(),
            weekly = _uiState.value.weeklyData.input.text.toString(),
            monthly = _uiState.value.monthlyData.input.text.toString(),
            dailyBoundaries = _uiState.value.dailyData.boundaries,
            weeklyBoundaries = _uiState.value.weeklyData.boundaries,
            monthlyBoundaries = _uiState.value.monthlyData.boundaries,
            formatter = { amount -> pafTextOf(amount.pafFormatCurrency()) },
        )

        // All three periods must have a null error for the save to go ahead.
        val canSave = errors.daily == null &&
            errors.weekly == null &&
            errors.monthly == null

        if (canSave) {
            // Each text is converted with pafParseNumber into the amount sent in the request. The
            // isSaving flag and the saved values come back through the interactor flow.
            depositLimitsInteractor(
                params = DepositLimitsInteractor.Params.SaveDepositLimits(
                    daily = _uiState.value.dailyData.input.text.toString().pafParseNumber(),
                    weekly = _uiState.value.weeklyData.input.text.toString().pafParseNumber(),
                    monthly = _uiState.value.monthlyData.input.text.toString().pafParseNumber(),
                )
            )
        }
    }
}
