/*
 * Builds the self-exclusion settings screen state by merging the interactor's load state with
 * three local flags: an error message, whether the quick-break dialog is shown, and whether a
 * quick break is being applied. Each interactor state (Error, Pending and Success) maps to one
 * SelfExclusionSettingsUiState, and the result is kept hot in viewModelScope. Construction starts
 * a load. applyQuickBreak posts through the repository and, on success, reloads through the
 * interactor so the new quick break reaches the state. The remaining public methods only change
 * the local flags.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.data.selfexclusion.SelfExclusionRepository
import com.valvabex.data.selfexclusion.model.quickbreak.PostQuickBreak
import com.valvabex.domain.selfexclusion.GamingFreeze
import com.valvabex.domain.selfexclusion.SelfExclusionInteractor
import com.valvabex.domain.selfexclusion.SelfExclusionInteractorState
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.selfexclusion.R

public class SelfExclusionSettingsViewModel(
    private val selfExclusionInteractor: SelfExclusionInteractor,
    private val selfExclusionRepository : SelfExclusionRepository
) : ViewModel() {

    /**
     * Feeds updateErrorMessage in all three branches, so a message stored here is still shown
     * after later reloads.
     */
    private val errorMessageFlow = MutableStateFlow<PafTextResource?>(null)
    private val promptQuickBreakDialogFlow = MutableStateFlow(value = false)
    private val isApplyingQuickBreakFlow = MutableStateFlow(value = false)

    /**
     * combineTransform emits again whenever any of the four sources changes, but only after each
     * has emitted once. The three MutableStateFlows have values at once, so the first real state
     * waits on the interactor flow. Until then, stateIn with Eagerly exposes the loading default
     * below.
     */
    public val selfExclusionSettingsUiState: StateFlow<SelfExclusionSettingsUiState> = combineTransform(
        selfExclusionInteractor.flow,
        errorMessageFlow,
        promptQuickBreakDialogFlow,
        isApplyingQuickBreakFlow
    ) { state, errorMessage, promptQuickBreakDialog, isApplyingQuickBreak ->
        emit(
            when (state) {
                is SelfExclusionInteractorState.Error -> {
                    // Only the Error branch sets isError.
                    SelfExclusionSettingsUiState(
                        isLoading = false,
                        updateErrorMessage = errorMessage,
                        accountLocked = null,
                        quickBreakDesc = emptyPafText(),
                        quickBreakApplied = false,
                        gamingFreezes = emptyList<GamingFreeze>().toImmutableList(),
                        isError = true,
                        promptQuickBreakDialog = promptQuickBreakDialog,
                        aboutAccountLock = null,
                        aboutQuickBreak = null,
                        isApplyingQuickBreak = isApplyingQuickBreak,
                    )
                }

                is SelfExclusionInteractorState.Pending -> {
                    // Pending shows loading and drops any previously loaded settings, while the
                    // local flags still pass through.
                    SelfExclusionSettingsUiState(
                        isLoading = true,
                        updateErrorMessage = errorMessage,
                        accountLocked = null,
                        quickBreakDesc = emptyPafText(),
                        quickBreakApplied = false,
                        gamingFreezes = emptyList<GamingFreeze>().toImmutableList(),
                        isError = false,
                        promptQuickBreakDialog = promptQuickBreakDialog,
                        aboutAccountLock = null,
                        aboutQuickBreak = null,
                        isApplyingQuickBreak = isApplyingQuickBreak,
                    )
                }

                is SelfExclusionInteractorState.Success -> {
                    // Success takes isLoading from the state itself rather than fixing it to false
                    // as the Error branch does.
                    SelfExclusionSettingsUiState(
                        isLoading = state.isLoading,
                        updateErrorMessage = errorMessage,
                        accountLocked = state.accountLock?.let {
                            // The account lock is shown only as its expiry, formatted with
                            // ShortDateTime; with no lock the field stays null.
                            AccountLockPeriod(
                                period = it.expiresAt.pafFormat(PafDateTimeFormat.ShortDateTime)
                            )
                        },
                        quickBreakDesc = state.quickBreak?.let {
                            // With an active quick break, the description embeds that break's
                            // expiry, formatted with ShortDateTime, in the enabled string. Without
                            // one, it falls back to the plain description, and quickBreakApplied
                            // follows the same null check.
                            pafTextOf(
                                R.string.self_exclusion_settings_quick_break_desc_enabled,
                                it.expiresAt.pafFormat(
                                    PafDateTimeFormat.ShortDateTime
                                ),
                            )
                        } ?: pafTextOf(R.string.self_exclusion_settings_quick_break_desc),
                        quickBreakApplied = state.quickBreak != null,
                        gamingFreezes = state.gamingFreeze.toImmutableList(),
                        isError = false,
                        promptQuickBreakDialog = promptQuickBreakDialog,
                        aboutAccountLock = state.aboutAccountLock,
                        aboutQuickBreak = state.aboutQuickBreak,
                        isApplyingQuickBreak = isApplyingQuickBreak,
                    )
                }
            }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SelfExclusionSettingsUiState(
            isLoading = true,
            updateErrorMessage = null,
            accountLocked = null,
            quickBreakDesc = emptyPafText(),
            quickBreakApplied = false,
            gamingFreezes = emptyList<GamingFreeze>().toImmutableList(),
            isError = false,
            promptQuickBreakDialog = false,
            aboutAccountLock = null,
            aboutQuickBreak = null,
            isApplyingQuickBreak = false
        )
    )

    /**
     * Starts the first load as soon as the view model exists, so the eager state can move past its
     * default.
     */
    init {
        updateSelfExclusionSettings()
    }

    public fun updateSelfExclusionSettings() {
        selfExclusionInteractor(SelfExclusionInteractor.Params.Load)
    }

    public fun applyQuickBreak() {
        // Set before launching so the UI shows progress before the repository call returns; each
        // branch below resets it.
        isApplyingQuickBreakFlow.value = true

        viewModelScope.launch {
            when (selfExclusionRepository.applyQuickBreak()) {
                is PostQuickBreak.Success -> {
                    isApplyingQuickBreakFlow.value = false
                    promptQuickBreakDialogFlow.value = false
                    // Reloading is what makes the applied quick break appear, since nothing here
                    // writes it into the state directly.
                    selfExclusionInteractor(SelfExclusionInteractor.Params.Load)
                }

                is PostQuickBreak.Unknown -> {
                    isApplyingQuickBreakFlow.value = false
                    promptQuickBreakDialogFlow.value = false
                    // A failed apply closes the dialog and reports through the shared error
                    // message instead of reloading.
                    hasError(
                        pafTextOf(
                            R.string.self_exclusion_update_failed_quick_break
                        )
                    )
                }
            }
        }
    }

    public fun promptQuickBreakDialog() {
        promptQuickBreakDialogFlow.value = true
    }

    /**
     * Public, so other callers can report errors too; the newest message replaces any earlier one.
     */
    public fun hasError(errorMessage: PafTextResource) {
        errorMessageFlow.value = errorMessage
    }

    /**
     * Only hides the dialog; an apply already in progress keeps running and still updates the
     * state.
     */
    public fun dismissQuickBreakDialog() {
        promptQuickBreakDialogFlow.value = false
    }
}
