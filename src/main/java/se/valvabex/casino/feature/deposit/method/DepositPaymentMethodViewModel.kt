/*
 * Loads the deposit methods once when the view model is created, turns them into UI models for
 * selectable payment methods and saved accounts, and publishes all screen state through one
 * StateFlow. Loading runs in viewModelScope, and its result or failure is written into that shared
 * state. Each later user action replaces some fields of the same state through copy inside update.
 * createPlaceholderAccount needs onSelectPaymentMethod to have set a method first; otherwise it
 * only sets an error message.
 */
package se.valvabex.casino.feature.deposit.method

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.core.resources.R
import com.valvabex.data.transaction.DepositRepository
import com.valvabex.data.transaction.model.methods.DepositMethod
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import se.valvabex.casino.feature.deposit.PaymentMethodUi
import se.valvabex.casino.feature.deposit.mapAccount
import se.valvabex.casino.feature.deposit.mapMethod
import se.valvabex.casino.feature.deposit.mapToPlaceholderAccount
import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import se.valvabex.casino.feature.deposit.account.DepositAccountUi

class DepositPaymentMethodViewModel(
    private val depositRepository: DepositRepository,
) : ViewModel() {
    /**
     * The initial state has empty lists, nothing selected and isLoading true, so the screen shows
     * loading until the coroutine in init finishes.
     */
    private val _depositMethodUiState = MutableStateFlow(
        DepositMethodUiState(
            selectedMethod = null,
            selectablePaymentMethods = emptyList<PaymentMethodUi>().toImmutableList(),
            accountSelection = DepositAccountSelection.None,
            error = emptyPafText(),
            selectableAccounts = emptyList<DepositAccountUi>().toImmutableList(),
            shouldShowAccounts = false,
            isLoading = true,
            isError = false,
        ),
    )
    val depositMethodUiState: StateFlow<DepositMethodUiState> = _depositMethodUiState.asStateFlow()

    init {
        // A failure in loading sets hasError and ends loading; the method and account lists stay empty.
        val handler = CoroutineExceptionHandler { _, _ ->
            _depositMethodUiState.update { current ->
                current.copy(
                    isLoading = false,
                    isError = true,
                )
            }
        }
        // Uncaught exceptions from the repository call or from handleMethods go to the handler
        // above instead of propagating.
        viewModelScope.launch(handler) {
            val methods = depositRepository.getDepositMethods()
            handleMethods(methods.toImmutableList())
        }
    }

    private fun handleMethods(
        methods: ImmutableList<DepositMethod>,
    ) {
        // Only methods with canAddAccount become selectable methods, while the accounts below come
        // from every method, including those filtered out here.
        val selectableMethods = methods.filter { it.canAddAccount }
        val paymentMethodsMapper = selectableMethods.map {
            // The lambda passed to mapMethod gives Trustly and Swish their own subtitle resources;
            // any other provider gets empty text.
            it.mapMethod { method ->
                when (method.provider) {
                    TransactionMethodProvider.TRUSTLY -> pafTextOf(R.string.trustly_subtitle)
                    TransactionMethodProvider.SWISH -> pafTextOf(R.string.swish_subtitle)
                    else -> emptyPafText()
                }
            }
        }

        val depAccountsMapper = mutableListOf<DepositAccountUi>()
        // Each account is mapped with its parent method's provider, gateway and amount limits, so
        // a method with two accounts yields two entries that both carry that method's min and max.
        methods.forEach { depositMethod ->
            depAccountsMapper.addAll(depositMethod.accounts.map { account ->
                account.mapAccount(depositMethod.provider,
                    depositMethod.gateway, depositMethod.maxAmount,
                    depositMethod.minAmount)
            })
        }
        // shouldShowAccounts is true only when at least one account was mapped.
        _depositMethodUiState.update {
            it.copy(
                selectablePaymentMethods = paymentMethodsMapper.toImmutableList(),
                selectableAccounts = depAccountsMapper.toImmutableList(),
                isLoading = false,
                shouldShowAccounts = depAccountsMapper.isNotEmpty(),
            )
        }
    }

    // Appends the account unless one with the same id is already in the list.
    private fun maybeAdd(
        selectableAccounts: ImmutableList<DepositAccountUi>,
        last: DepositAccountUi,
    ): ImmutableList<DepositAccountUi> {
        // Ids are compared as strings, with a null id treated as the text "null". Two accounts
        // with null ids therefore count as the same, and the second one is not added.
        val indexOfFirst = selectableAccounts.firstOrNull { it.id?.toString() ?: "null" ==
                last.id?.toString() ?: "null" }
        val selectableAccounts1 = if (indexOfFirst == null) {
            selectableAccounts.toMutableList().apply { add(last) }.toImmutableList()
        } else {
            // The list is returned unchanged when a match exists, so creating a placeholder again
            // for the same id adds no duplicate.
            selectableAccounts
        }
        return selectableAccounts1
    }
    /**
     * Only selectedMethod changes; the account selection and any error stay as they were.
     */
    fun onSelectPaymentMethod(selectedPaymentMethod: PaymentMethodUi) {
        _depositMethodUiState.update { current ->
            current.copy(
                selectedMethod = selectedPaymentMethod,
            )
        }
    }

    fun accountSelected(selectedAccount: DepositAccountSelection) {
        _depositMethodUiState.update { current ->
            current.copy(
                accountSelection = selectedAccount,
            )
        }
    }

    /**
     * Clears the method and hides the accounts while keeping the current accountSelection.
     */
    fun newPaymentMethod() {
        _depositMethodUiState.update { current ->
            current.copy(
                selectedMethod = null,
                shouldShowAccounts = false,
            )
        }
    }
    /**
     * Unlike newPaymentMethod, this also clears any error and shows the accounts again.
     */
    fun backToAccount() {
        _depositMethodUiState.update {
            it.copy(
                selectedMethod = null,
                error = emptyPafText(),
                shouldShowAccounts = true,
            )
        }
    }
    fun createPlaceholderAccount() {
        // Both values are taken from the state as it is now, before the update below runs.
        val selectedMethod = _depositMethodUiState.value.selectedMethod
        val selectableAccounts = _depositMethodUiState.value.selectableAccounts

        // With a method selected, the placeholder built from it becomes the selected account, is
        // appended through maybeAdd, and the method is cleared so the accounts show again. Without
        // a selected method, only error changes, to the select-method message.
        selectedMethod?.let {
            val last = selectedMethod.mapToPlaceholderAccount()
            _depositMethodUiState.update { current ->
                current.copy(
                    selectedMethod = null,
                    accountSelection = DepositAccountSelection.SelectedAccount(
                        last,
                    ),
                    error = emptyPafText(),
                    shouldShowAccounts = true,
                    selectableAccounts = maybeAdd(selectableAccounts, last),
                )
            }
        } ?: _depositMethodUiState.update {
                current ->
            current.copy(
                error = pafTextOf(
                    se.valvabex.casino.feature.deposit.R.string.deposit_select_method_error,
                ),
            )
        }
    }
}
