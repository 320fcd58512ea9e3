/*
 * Keeps the gaming freeze screen state in one StateFlow and updates it from repository calls. On
 * creation it loads the period options and the categories. Success fills both lists, selects the
 * first period and leaves every category unchecked; a Fail result or a thrown exception sets the
 * error flag. Toggling categories and picking a period change only local state. applyGamingFreeze
 * then sends the checked categories and the chosen period to the repository and records the
 * outcome in applyResult, reading whatever the state holds when it launches.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.data.selfexclusion.SelfExclusionRepository
import com.valvabex.data.selfexclusion.model.gamingfreezes.ApplyGamingFreezeResult
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezeOptionCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriod
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriodOption
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezeOptions

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelfExclusionGamingFreezeViewModel(
    private val selfExclusionRepository: SelfExclusionRepository
) : ViewModel() {

    /**
     * Starts in the loading state with empty lists and a placeholder period, so the screen can
     * render before the fetch returns; applyResult stays Pending until an apply completes.
     */
    private val _gamingFreezeUiState = MutableStateFlow(
        SelfExclusionGamingFreezeUiState(
            isLoading = true,
            isError = false,
            gamingFreezePeriodOptions = emptyList<GamingFreezePeriodOption>().toPersistentList(),
            selectedGamingFreezePeriodOption = GamingFreezePeriodOption(GamingFreezePeriod(""), ""),
            gamingFreezesCategoryStates = emptyList<GamingFreezesCategoryState>().toPersistentList(),
            applyResult = ApplyResult.Pending
        )
    )
    /**
     * Read-only view that the UI collects; all writes go through the private MutableStateFlow.
     */
    val gamingFreezeUiState: StateFlow<SelfExclusionGamingFreezeUiState> = _gamingFreezeUiState.asStateFlow()

    init {
        // Each instance fetches the options once, at construction; nothing in this class starts
        // the fetch again.
        fetchGamingFreezeOptions()
    }

    private fun fetchGamingFreezeOptions() {
        // Catches exceptions thrown inside the launched fetch, including from the repository or
        // from first() on an empty option list, and shows them the same way as a Fail result.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _gamingFreezeUiState.update {
                it.copy(
                    isLoading = false,
                    isError = true
                )
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = selfExclusionRepository.getGamingFreezeOptions()) {
                is GetGamingFreezeOptions.Fail -> {
                    _gamingFreezeUiState.update {
                        it.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }

                is GetGamingFreezeOptions.Success -> {
                    _gamingFreezeUiState.update {
                        it.copy(
                            isLoading = false,
                            gamingFreezePeriodOptions = result.gamingFreezePeriodOptions.toPersistentList(),
                            selectedGamingFreezePeriodOption = result.gamingFreezePeriodOptions.first(),
                            gamingFreezesCategoryStates = result.gamingFreezeCategories.map {
                                GamingFreezesCategoryState(
                                    gamingFreezeOptionCategory = it,
                                    checked = false
                                )
                            }.toPersistentList()
                        )
                    }
                }
            }
        }
    }

    fun applyGamingFreeze() {
        // Any exception thrown while applying ends as Failed(null), so the screen receives no
        // category labels in that case.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _gamingFreezeUiState.update {
                it.copy(
                    applyResult = ApplyResult.Failed(null)
                )
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // Sends only checked categories, in their order in the state; with three categories of
            // which the first and third are checked, the list holds those two category values.
            val gamesToFreeze = _gamingFreezeUiState.value.gamingFreezesCategoryStates
                .filter { it.checked }
                .map { it.gamingFreezeOptionCategory.category }
            val selectedFreezePeriod = _gamingFreezeUiState.value.selectedGamingFreezePeriodOption.value
            val freezeResult = selfExclusionRepository.applyGamingFreeze(
                gamingFreezeCategories = gamesToFreeze,
                gamingFreezePeriod = selectedFreezePeriod
            )!!
            when (freezeResult) {
                is ApplyGamingFreezeResult.Error -> {
                    // Labels of the categories that could not be frozen, separated by spaces
                    val failedCategories = freezeResult.failedGameCategories?.joinToString(" ") { failedGameCategory ->
                        _gamingFreezeUiState.value.gamingFreezesCategoryStates.find { it.gamingFreezeOptionCategory.category == failedGameCategory }?.gamingFreezeOptionCategory?.label.orEmpty()
                    }
                    // failedCategories is null when the error carries no list. A failed category
                    // missing from the state adds an empty label, so ["x","y"] with only x
                    // labelled "Slots" joins to "Slots " with a trailing space.
                    _gamingFreezeUiState.update { currentState ->
                        val applyResult = ApplyResult.Failed((failedCategories))
                        currentState.copy(
                            isLoading = false,
                            applyResult = applyResult
                        )
                    }
                }

                // Success carries no payload; both branches clear isLoading so the screen leaves
                // any loading display.
                ApplyGamingFreezeResult.Success -> {
                    _gamingFreezeUiState.update {
                        it.copy(
                            isLoading = false,
                            applyResult = ApplyResult.Success
                        )
                    }
                }
            }
        }
    }

    /**
     * Flips checked on every entry whose category equals the given one and leaves the others as
     * they are; calling it twice with the same category restores the previous state.
     */
    fun gamingFreezeCategorySelected(gamingFreezeCategory: GamingFreezeOptionCategory) {
        _gamingFreezeUiState.update { currentState ->
            val updatedGamingFreezesCategoryStates = _gamingFreezeUiState.value.gamingFreezesCategoryStates.map {
                if (it.gamingFreezeOptionCategory == gamingFreezeCategory) {
                    it.copy(checked = !it.checked)
                } else {
                    it
                }
            }
            currentState.copy(
                gamingFreezesCategoryStates = updatedGamingFreezesCategoryStates.toPersistentList()
            )
        }
    }

    fun gamingFreezePeriodSelected(gamingFreezePeriodOption: GamingFreezePeriodOption) {
        // Replaces the selection without checking that it is one of gamingFreezePeriodOptions; the
        // next apply sends this option's value.
        _gamingFreezeUiState.value = _gamingFreezeUiState.value.copy(
            selectedGamingFreezePeriodOption = gamingFreezePeriodOption
        )
    }
}
