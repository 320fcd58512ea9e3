/*
 * Runs a source-of-wealth form and exposes it to the UI as one StateFlow of SourceOfWealthUiState.
 * As soon as the ViewModel is created, it asks the repository for the questions and maps each one
 * to an unselected form entry. It also records that list as the baseline. Each sourceChanged event
 * replaces one entry and recomputes validity against that baseline. sendSourceOfWealth folds the
 * current entries into a SourceOfWealthAnswers object and submits it. Failures in either
 * coroutine, whether returned as a status or thrown, only flip error flags in the state.
 */
package com.valvabex.feature.requirementsourceofwealth

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.data.identification.IdentificationRepository
import com.valvabex.data.identification.model.sourceofwealth.SourceOfWealthAnswers
import com.valvabex.data.identification.model.sourceofwealth.SourceOfWealthQuestion
import com.valvabex.data.identification.model.sourceofwealth.SourceOfWealthStatus
import com.valvabex.data.identification.model.sourceofwealth.UpdateSourceOfWealthStatus
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * pafConfigEnvironment is a plain constructor parameter, not a property. It is read only while
 * building the initial state, so the ViewModel does not keep a reference to it.
 */
class SourceOfWealthViewModel(
    private val identificationRepository: IdentificationRepository,
    pafConfigEnvironment: PafConfigEnvironment,
) : ViewModel() {
    /**
     * Baseline for isValidForm, set only by handleSuccess. It is compared with List equality, so
     * it matches any list whose entries are equal element by element and in the same order. While
     * it is still null (error or not-required), isValidForm returns true for any list.
     */
    private var initialForm: List<SourceOfWealth>? = null

    /**
     * Starts in the loading state with an empty form. supportLink is resolved once from
     * the app slug and never changes afterwards.
     */
    private val _sourceOfWealthUiState =
        MutableStateFlow(
            SourceOfWealthUiState(
                title = emptyPafText(),
                desc = emptyPafText(),
                sourceOfWealth = emptyList<SourceOfWealth>().toPersistentList(),
                isValidForm = false,
                isLoading = true,
                isValidating = false,
                isError = false,
                updateError = false,
                notRequired = false,
                isSuccess = false,
                supportLink = SourceOfWealthHelper.getSupportLink(pafConfigEnvironment.appSlug),
            ),
        )

    /**
     * Read-only view for the UI. Every change goes through update on the private flow, so each
     * write starts from the latest state.
     */
    val sourceOfWealthUiState: StateFlow<SourceOfWealthUiState> = _sourceOfWealthUiState.asStateFlow()

    /**
     * The load starts in the constructor and runs in viewModelScope, so it is cancelled when the
     * ViewModel is cleared. Callers never trigger it.
     */
    init {
        // Catches exceptions thrown while loading or mapping and leaves the same state as the
        // Error status. Cancellation is not routed here, so clearing the ViewModel does not show
        // an error.
        val exceptionHandler =
            CoroutineExceptionHandler { _, _ ->
                _sourceOfWealthUiState.update {
                    it.copy(
                        isLoading = false,
                        isError = true,
                    )
                }
            }
        viewModelScope.launch(exceptionHandler) {
            // The when covers exactly the three statuses, and only Success carries data. Error and
            // NotRequired are matched by equality, not with is.
            when (val states = identificationRepository.getSourceOfWealth()) {
                SourceOfWealthStatus.Error -> {
                    _sourceOfWealthUiState.update {
                        it.copy(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }

                // The form stays empty and isValidForm stays false. The screen is expected to
                // react to notRequired instead.
                SourceOfWealthStatus.NotRequired -> {
                    _sourceOfWealthUiState.update {
                        it.copy(
                            isLoading = false,
                            notRequired = true,
                        )
                    }
                }

                is SourceOfWealthStatus.Success -> handleSuccess(states)
            }
        }
    }

    /**
     * Turns each question into a form entry in the order received, with every checkbox cleared and
     * Other's text empty. For example, questions [Salary, Other] become [Salary(selected=false),
     * Other(source="")].
     */
    private fun handleSuccess(success: SourceOfWealthStatus.Success) {
        val sourceOfWealthList =
            success.sourceOfWealthQuestions.map {
                when (it) {
                    is SourceOfWealthQuestion.Salary -> {
                        SourceOfWealth.Salary(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }

                    is SourceOfWealthQuestion.Winnings -> {
                        SourceOfWealth.Winnings(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }

                    is SourceOfWealthQuestion.Inheritance -> {
                        SourceOfWealth.Inheritance(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }

                    is SourceOfWealthQuestion.Loans -> {
                        SourceOfWealth.Loans(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }

                    is SourceOfWealthQuestion.PropertySale -> {
                        SourceOfWealth.PropertySale(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }

                    is SourceOfWealthQuestion.Savings -> {
                        SourceOfWealth.Savings(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }

                    is SourceOfWealthQuestion.Other -> {
                        // Other is the only entry with free text instead of a checkbox. The empty
                        // string marks it as unfilled and is part of the baseline.
                        SourceOfWealth.Other(
                            title = it.title.pafTextOf(),
                            source = "",
                        )
                    }

                    is SourceOfWealthQuestion.InvestmentIncome -> {
                        SourceOfWealth.InvestmentIncome(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }

                    is SourceOfWealthQuestion.ProfitsFromOwnBusiness -> {
                        SourceOfWealth.ProfitsFromOwnBusiness(
                            title = it.title.pafTextOf(),
                            selected = false,
                        )
                    }
                }
            }
        // isValidForm is left false here, so the form cannot be sent until the user changes
        // something.
        _sourceOfWealthUiState.update {
            it.copy(
                title = success.title.pafTextOf(),
                desc = success.description.pafTextOf(),
                sourceOfWealth = sourceOfWealthList.toImmutableList(),
                isLoading = false,
            )
        }
        // The baseline holds the all-unselected entries. Undoing every change makes the form
        // invalid again. For example, ticking Salary makes isValidForm true, and unticking it
        // returns false because the list equals the baseline.
        initialForm = sourceOfWealthList
    }

    // The form can be sent once it differs from the initially loaded one.
    private fun isValidForm(sourceOfWealth: List<SourceOfWealth>): Boolean = initialForm != sourceOfWealth

    /**
     * Starts from SourceOfWealthAnswers' defaults and copies one field per entry. A field whose
     * type is absent from the list keeps its default. If a type appeared twice, the later entry
     * would win. For example, [Salary(true), Other("rent")] sets salary=true and other="rent" and
     * leaves the rest at their defaults.
     */
    private fun mapToAnswers(sourceOfWealth: ImmutableList<SourceOfWealth>): SourceOfWealthAnswers {
        var sourceOfWealthAnswers = SourceOfWealthAnswers()
        sourceOfWealth.forEach {
            when (it) {
                is SourceOfWealth.Salary -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            salary = it.selected,
                        )
                }

                is SourceOfWealth.Winnings -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            winnings = it.selected,
                        )
                }

                is SourceOfWealth.Inheritance -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            inheritance = it.selected,
                        )
                }

                is SourceOfWealth.Loans -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            loans = it.selected,
                        )
                }

                is SourceOfWealth.PropertySale -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            propertySale = it.selected,
                        )
                }

                is SourceOfWealth.Savings -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            savings = it.selected,
                        )
                }

                is SourceOfWealth.Other -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            other = it.source,
                        )
                }

                is SourceOfWealth.InvestmentIncome -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            investmentIncome = it.selected,
                        )
                }

                is SourceOfWealth.ProfitsFromOwnBusiness -> {
                    sourceOfWealthAnswers =
                        sourceOfWealthAnswers.copy(
                            profitsFromOwnBusiness = it.selected,
                        )
                }
            }
        }
        return sourceOfWealthAnswers
    }

    /**
     * The flags are set synchronously before launching, so the UI shows progress at once. Clearing
     * updateError hides a previous failure while the retry runs.
     */
    fun sendSourceOfWealth() {
        _sourceOfWealthUiState.update {
            it.copy(
                isValidating = true,
                updateError = false,
            )
        }
        // Thrown exceptions end in the same state as an Error status. isSuccess is not touched, so
        // the form stays editable and sendable.
        val exceptionHandler =
            CoroutineExceptionHandler { _, _ ->
                _sourceOfWealthUiState.update {
                    it.copy(
                        isValidating = false,
                        updateError = true,
                    )
                }
            }
        viewModelScope.launch(exceptionHandler) {
            // The answers are built from the state value read when the coroutine runs. Edits made
            // after that point are not included in this request.
            when (
                identificationRepository.updateSourceOfWealth(
                    mapToAnswers(_sourceOfWealthUiState.value.sourceOfWealth),
                )
            ) {
                UpdateSourceOfWealthStatus.Error -> {
                    _sourceOfWealthUiState.update {
                        it.copy(
                            isValidating = false,
                            updateError = true,
                        )
                    }
                }

                // Only this branch sets isSuccess. After an error the form keeps its
                // values and can be sent again.
                UpdateSourceOfWealthStatus.Success -> {
                    _sourceOfWealthUiState.update {
                        it.copy(
                            isValidating = false,
                            isSuccess = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies the current entries into a mutable list and replaces the first entry whose type
     * matches the event with a copy carrying the new value. It then publishes the list. Each cast
     * always succeeds because the index came from the same is-check.
     */
    fun sourceChanged(sourceOfWealthChangeEvent: SourceOfWealthChangeEvent) {
        val wealthList = _sourceOfWealthUiState.value.sourceOfWealth.toMutableStateList()
        when (sourceOfWealthChangeEvent) {
            is SourceOfWealthChangeEvent.InheritanceChecked -> {
                // When the form has no entry of this type, for example before loading finishes
                // while the list is empty, the method returns. The state is left exactly as it
                // was.
                val index = wealthList.indexOfFirst { it is SourceOfWealth.Inheritance }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.Inheritance).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }

            is SourceOfWealthChangeEvent.InvestmentIncomeChecked -> {
                val index = wealthList.indexOfFirst { it is SourceOfWealth.InvestmentIncome }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.InvestmentIncome).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }

            is SourceOfWealthChangeEvent.LoansChecked -> {
                val index = wealthList.indexOfFirst { it is SourceOfWealth.Loans }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.Loans).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }

            is SourceOfWealthChangeEvent.Other -> {
                // Any string is stored as given, including a blank one. Typing text makes the form
                // valid, and clearing it back to "" restores the baseline value for this entry.
                val index = wealthList.indexOfFirst { it is SourceOfWealth.Other }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.Other).copy(
                        source = sourceOfWealthChangeEvent.source,
                    )
            }

            is SourceOfWealthChangeEvent.ProfitsFromBusinessChecked -> {
                val index = wealthList.indexOfFirst { it is SourceOfWealth.ProfitsFromOwnBusiness }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.ProfitsFromOwnBusiness).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }

            is SourceOfWealthChangeEvent.PropertySaleChecked -> {
                val index = wealthList.indexOfFirst { it is SourceOfWealth.PropertySale }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.PropertySale).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }

            is SourceOfWealthChangeEvent.SalaryChecked -> {
                val index = wealthList.indexOfFirst { it is SourceOfWealth.Salary }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.Salary).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }

            is SourceOfWealthChangeEvent.SavingsChecked -> {
                val index = wealthList.indexOfFirst { it is SourceOfWealth.Savings }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.Savings).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }

            is SourceOfWealthChangeEvent.WinningChecked -> {
                val index = wealthList.indexOfFirst { it is SourceOfWealth.Winnings }
                if (index == -1) return
                wealthList[index] =
                    (wealthList[index] as SourceOfWealth.Winnings).copy(
                        selected = sourceOfWealthChangeEvent.checked,
                    )
            }
        }
        // Validity is recomputed against the baseline on every change. The update also clears
        // isLoading and isError, because a successful edit implies the form is loaded and usable.
        _sourceOfWealthUiState.update {
            it.copy(
                sourceOfWealth = wealthList.toImmutableList(),
                isValidForm = isValidForm(wealthList),
                isLoading = false,
                isError = false,
            )
        }
    }
}
