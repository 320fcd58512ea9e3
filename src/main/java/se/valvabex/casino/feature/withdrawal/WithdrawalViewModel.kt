/*
 * Drives the withdrawal screen through its steps using one MutableStateFlow that holds the user's
 * choices, the current step and an error flag. On creation it fetches requirements from the
 * repository and moves from Pending to FulfillRequirements or AmountSelection. A failed fetch also
 * lands on AmountSelection. From there, navigateToSelectMethod records the amount. The account and
 * method setters fill in the gateway and provider. navigateToProviderFlow or swishPayment then
 * builds the request body for a ProviderFlowFrame step. A single previousStep field remembers only
 * the step before the latest forward move, so navigating back goes back just one level.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.transaction.WithdrawalRepository
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import java.math.BigDecimal
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountSelection
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi

class WithdrawalViewModel(
    private val withdrawalRepository: WithdrawalRepository,
): ViewModel() {

    /**
     * Set by each forward navigation and cleared by onNavigateUp. For example, AmountSelection,
     * then navigateToSelectMethod, then navigateToProviderFlow leaves this at
     * PaymentMethodSelection. The first up returns there, and the second up falls back to
     * AmountSelection.
     */
    private var previousStep: WithdrawalStep? = null

    private val _withdrawalUiState: MutableStateFlow<WithdrawalUiState> =
        MutableStateFlow(
            WithdrawalUiState(
                userState = WithdrawalUserState.INITIAL,
                step = WithdrawalStep.Pending,
                showError = false
            )
        )
    val withdrawalUiState: StateFlow<WithdrawalUiState> = _withdrawalUiState.asStateFlow()

    init {
        // Runs at construction so the step leaves Pending without a call from the screen. The
        // method is public, and each call launches a new coroutine.
        checkRequirements()
    }

    /**
     * Copies provider and gateway from the account so the null checks in navigateToProviderFlow
     * and swishPayment pass. It also clears the error those checks may have raised.
     */
    fun accountSelected(account: WithdrawalAccountUi) {
        _withdrawalUiState.update {
            it.copy(
                userState = it.userState.copy(
                    provider = account.provider,
                    gateway = account.gateway,
                    account = WithdrawalAccountSelection.SelectedAccount(account)
                ),
                showError = false
            )
        }
    }

    fun checkRequirements() {
        // Any exception from getWithdrawalRequirements reaches this handler, which moves to
        // AmountSelection so the screen does not stay in Pending.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _withdrawalUiState.update {
                    it.copy(
                        step = WithdrawalStep.AmountSelection
                    )
                }
            }
        ){
            val requirements = withdrawalRepository.getWithdrawalRequirements()
            // A non-empty list blocks the amount step and is shown as FulfillRequirements.
            if (requirements.isNotEmpty()) {
                _withdrawalUiState.update {
                    it.copy(
                        step = WithdrawalStep.FulfillRequirements(
                            requirements.toImmutableList()
                        )
                    )
                }
            } else {
                _withdrawalUiState.update {
                    it.copy(
                        step = WithdrawalStep.AmountSelection
                    )
                }
            }
        }
    }

    /**
     * True only between a forward navigation and the next onNavigateUp.
     */
    fun hasPreviousStep(): Boolean {
        return previousStep != null
    }

    fun navigateToProviderFlow() {
        val userState = _withdrawalUiState.value.userState
        // Builds the body here instead of through toBody, so only gateway and provider are checked
        // and the amount is passed as stored. When either is null, the step stays and showError is
        // raised. An entered phone number wins over the account's stored one.
        if (userState.gateway != null && userState.provider != null) {
            _withdrawalUiState.update {
                // Captures the step being replaced, inside the same update that swaps it.
                previousStep = it.step
                it.copy(
                    step = WithdrawalStep.ProviderFlowFrame(
                        body = WithdrawalRequestBody(
                            gateway = userState.gateway,
                            provider = userState.provider,
                            amount = userState.amount,
                            accountId = userState.account.account?.id,
                            phoneNumber = userState.phoneNumber ?: userState.account.account?.phoneNumber
                        ),
                        walletBalance = userState.walletBalance
                    ),
                )
            }
        } else {
            _withdrawalUiState.update { it.copy(showError = true) }
        }
    }

    /**
     * Stores the amount and wallet balance without validating them and always moves to
     * PaymentMethodSelection.
     */
    fun navigateToSelectMethod(amount: BigDecimal, walletBalance: BigDecimal) {
        _withdrawalUiState.update {
            previousStep = it.step
            it.copy(
                userState = it.userState.copy(
                    amount = amount,
                    walletBalance = walletBalance
                ),
                step = WithdrawalStep.PaymentMethodSelection
            )
        }
    }

    fun onNavigateUp() {
        // Read into a local before the update clears the field, so the step to restore is not
        // lost.
        val step = previousStep
        if (step != null) {
            _withdrawalUiState.update {
                previousStep = null
                it.copy(step = step)
            }
        } else {
            _withdrawalUiState.update {
                previousStep = null
                it.copy(step = WithdrawalStep.AmountSelection)
            }
        }
    }

    /**
     * Changes only the method and leaves the account selection and amount as they are.
     */
    fun paymentMethodSelected(gateway: TransactionMethodGateway, provider: TransactionMethodProvider) {
        _withdrawalUiState.update {
            it.copy(
                userState = it.userState.copy(
                    provider = provider,
                    gateway = gateway,
                ),
                showError = false
            )
        }
    }

    /**
     * The check uses the gateway and provider held in state, but the body prefers those of the
     * passed account, field by field. The phone number comes only from the argument, and the
     * passed account is not stored in state.
     */
    fun swishPayment(
        account: WithdrawalAccountSelection,
        phoneNumber: String
    ) {
        val userState = _withdrawalUiState.value.userState
        if (userState.gateway != null && userState.provider != null) {
            _withdrawalUiState.update {
                previousStep = it.step
                it.copy(
                    step = WithdrawalStep.ProviderFlowFrame(
                        body = WithdrawalRequestBody(
                            gateway = account.account?.gateway ?: userState.gateway,
                            provider = account.account?.provider ?: userState.provider,
                            amount = userState.amount,
                            accountId = account.account?.id,
                            phoneNumber = phoneNumber
                        ),
                        walletBalance = userState.walletBalance
                    ),
                )
            }
        } else {
            // Same fallback as navigateToProviderFlow: the step stays and the error flag is
            // raised.
            _withdrawalUiState.update { it.copy(showError = true) }
        }
    }
}
