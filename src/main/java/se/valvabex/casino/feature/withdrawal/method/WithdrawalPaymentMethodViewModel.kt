/*
 * Holds the state for choosing a withdrawal payment method or a saved account, and exposes it as
 * one read-only StateFlow. On creation it loads withdrawal methods from the repository in
 * viewModelScope. It then maps them into selectable method cards and a flat list of saved
 * accounts, and ends loading. A load failure instead marks the state as errored. Each public
 * action replaces a few fields through update, so observers see every change, while
 * shouldShowSwishFlow only reads the current selection.
 */
package se.valvabex.casino.feature.withdrawal.method

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.text.input.TextFieldState
import com.valvabex.core.resources.R
import com.valvabex.data.transaction.WithdrawalRepository
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.methods.WithdrawalMethod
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
import se.valvabex.casino.feature.withdrawal.PaymentMethodUi
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountSelection
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi
import se.valvabex.casino.feature.withdrawal.mapAccount
import se.valvabex.casino.feature.withdrawal.mapMethod

class WithdrawalPaymentMethodViewModel(
    private val withdrawalRepository: WithdrawalRepository
) : ViewModel() {

    /**
     * The state starts as loading, with nothing selected and empty lists, until handleMethods or
     * the error handler clears isLoading.
     */
    private val _withdrawalMethodUiState =
        MutableStateFlow(
            WithdrawalMethodUiState(
                selectedMethod = null,
                selectablePaymentMethods = emptyList<PaymentMethodUi>()
                    .toImmutableList(),
                accountSelection = WithdrawalAccountSelection.None,
                error = emptyPafText(),
                selectableAccounts = emptyList<WithdrawalAccountUi>()
                    .toImmutableList(),
                shouldShowAccounts = false,
                showSwishFlow = false,
                phoneNumber = TextFieldState(),
                isLoading = true,
                isError = false
            )
        )
    val withdrawalMethodUiState: StateFlow<WithdrawalMethodUiState> = _withdrawalMethodUiState.asStateFlow()

    init {
        // Any failure while loading methods sets hasError and ends loading; methods and accounts
        // stay empty.
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            _withdrawalMethodUiState.update {
                it.copy(isLoading = false, isError = true)
            }
        }
        // The handler is attached to this launch, so an exception from getWithdrawalMethods or
        // handleMethods ends in the error state rather than propagating further.
        viewModelScope.launch(errorHandler) {
            val methods = withdrawalRepository.getWithdrawalMethods().toImmutableList()
            handleMethods(methods)
        }
    }

    /**
     * Builds both lists from the same input and publishes them in a single update, so observers
     * never see cards without their accounts.
     */
    private fun handleMethods(methods: ImmutableList<WithdrawalMethod>) {
        // Only methods that still accept a new account are offered as method cards.
        val validMethods =
            buildList {
                methods.filter { method ->
                    method.canAddAccount
                }.forEach {
                    add(
                        it.mapMethod { method ->
                            when (method.provider) {
                                TransactionMethodProvider.TRUSTLY -> pafTextOf(R.string.trustly_subtitle)
                                TransactionMethodProvider.SWISH -> pafTextOf(R.string.swish_subtitle)
                                else -> emptyPafText()
                            }
                        }
                    )
                }
            }

        // Accounts are gathered from every method, including those filtered out above. For
        // example, method A with canAddAccount false and two accounts, plus method B with
        // canAddAccount true and no accounts, gives one card, two accounts and shouldShowAccounts
        // true.
        val accounts = mutableListOf<WithdrawalAccountUi>()
        methods
            .forEach { method ->
                accounts.addAll(
                    method.accounts.map {
                        it.mapAccount(method.provider, method.gateway)
                    }
                )
            }
        _withdrawalMethodUiState.update {
            it.copy(
                selectablePaymentMethods = validMethods.toImmutableList(),
                selectableAccounts = accounts.toImmutableList(),
                shouldShowAccounts = accounts.isNotEmpty(),
                isLoading = false
            )
        }
    }

    fun accountSelected(selectedAccount: WithdrawalAccountSelection) {
        _withdrawalMethodUiState.update {
            it.copy(
                accountSelection = selectedAccount
            )
        }
    }

    /**
     * This shows the account list again even when selectableAccounts is empty.
     */
    fun backToAccount() {
        _withdrawalMethodUiState.update {
            it.copy(
                selectedMethod = null,
                shouldShowAccounts = true
            )
        }
    }

    fun navigateToSwishFlow() {
        _withdrawalMethodUiState.update {
            it.copy(
                showSwishFlow = true
            )
        }
    }

    /**
     * Clearing the selection and hiding accounts sends the user back to the method cards.
     */
    fun newPayoutMethod() {
        _withdrawalMethodUiState.update {
            it.copy(
                selectedMethod = null,
                shouldShowAccounts = false
            )
        }
    }

    fun onSelectPaymentMethod(selectedPaymentMethod: PaymentMethodUi) {
        _withdrawalMethodUiState.update {
            it.copy(
                selectedMethod = selectedPaymentMethod
            )
        }
    }

    /**
     * The passed TextFieldState instance replaces the one created in the initial state.
     */
    fun phoneNumberChanged(newPhoneNumber: TextFieldState) {
        _withdrawalMethodUiState.update {
            it.copy(
                phoneNumber = newPhoneNumber
            )
        }
    }

    fun resetSwish() {
        _withdrawalMethodUiState.update {
            it.copy(
                showSwishFlow = false
            )
        }
    }

    fun shouldShowSwishFlow(): Boolean {
        val method = _withdrawalMethodUiState.value.selectedMethod
        val accounts = method?.accounts.orEmpty()
        val provider = method?.provider
        // This is true only for a selected Swish method with zero or one saved account. Swish with
        // two accounts gives false, and no selection gives false because provider is null.
        return (provider == TransactionMethodProvider.SWISH && accounts.isEmpty()) ||
            (method?.provider == TransactionMethodProvider.SWISH && accounts.size == 1)
    }
}
