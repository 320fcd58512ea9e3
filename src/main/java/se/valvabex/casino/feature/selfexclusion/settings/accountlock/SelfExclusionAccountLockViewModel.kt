/*
 * Drives the account lock screen by loading lock period options into one state flow when it is
 * created, tracking the user's pick and applying the picked period as an exclusion. Every change
 * goes through update on the private MutableStateFlow, and the screen reads only the read-only
 * view. Load outcomes set isLoading and isError, while apply outcomes set only updated.
 */
package se.valvabex.casino.feature.selfexclusion.settings.accountlock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.selfexclusion.SelfExclusionRepository
import com.valvabex.data.selfexclusion.model.accountlock.AccountLockExclusionPeriod
import com.valvabex.data.selfexclusion.model.accountlock.AccountLockOption
import com.valvabex.data.selfexclusion.model.accountlock.GetAccountLockOptions
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelfExclusionAccountLockViewModel(
    private val selfExclusionRepository: SelfExclusionRepository
) : ViewModel() {

    /**
     * Starts loading with no options and updated PENDING, so the screen shows progress until the
     * first fetch finishes.
     */
    private val _accountLockUiState = MutableStateFlow(
        SelfExclusionAccountLockUiState(
            true,
            false,
            accountLockPeriodOptions = persistentListOf(),
            updated = UpdateAccountLockResult.PENDING,
            selectedAccountLockPeriodOption = AccountLockOption(
                value = AccountLockExclusionPeriod(""),
                label = "",
            )
        )
    )

    val accountLockUiState: StateFlow<SelfExclusionAccountLockUiState> =
        _accountLockUiState.asStateFlow()

    init {
        // Runs once per ViewModel instance, so options are fetched again only when a new ViewModel
        // is created.
        fetchAccountLockOptions()
    }

    /**
     * Any exception from the repository call or the success branch lands in this handler and shows
     * the error state, just as a Fail result does.
     */
    private fun fetchAccountLockOptions() = viewModelScope.launch(
        CoroutineExceptionHandler { _, _ ->
            _accountLockUiState.update {
                it.copy(
                    isLoading = false,
                    isError = true
                )
            }
        }
    ) {

        when (val options = selfExclusionRepository.getAccountLockOptions()) {
            GetAccountLockOptions.Fail -> _accountLockUiState.update {
                it.copy(
                    isLoading = false,
                    isError = true,
                )
            }
            is GetAccountLockOptions.Success -> _accountLockUiState.update {
                // Selects the first option by default; an empty list makes first() throw, which
                // the handler turns into isError = true.
                it.copy(
                    isLoading = false,
                    accountLockPeriodOptions = options.accountLockOptions.toPersistentList(),
                    selectedAccountLockPeriodOption = options.accountLockOptions.first(),
                )
            }
        }
    }

    fun applyExclusion() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _accountLockUiState.update {
                    it.copy(
                        updated = UpdateAccountLockResult.FAILED,
                    )
                }
            }
        ) {

            // Reads the selection when the coroutine runs, so a later lockPeriodSelected call does
            // not change this request.
            val value = _accountLockUiState.value.selectedAccountLockPeriodOption.value

            val success = selfExclusionRepository.applyAccountLockExclusion(
                accountLockExclusionPeriod = value
            )

            // A null result counts as failure, and any non-null result, whatever its value, is
            // reported as SUCCESS.
            if (success != null) {
                _accountLockUiState.update {
                    it.copy(
                        updated = UpdateAccountLockResult.SUCCESS,
                    )
                }
            } else {
                _accountLockUiState.update {
                    it.copy(
                        updated = UpdateAccountLockResult.FAILED,
                    )
                }
            }
        }
    }

    /**
     * Replaces the selection without checking that the option is one of the loaded options.
     */
    fun lockPeriodSelected(accountLockOption: AccountLockOption) {
        _accountLockUiState.update {
            it.copy(selectedAccountLockPeriodOption = accountLockOption)
        }
    }
}
