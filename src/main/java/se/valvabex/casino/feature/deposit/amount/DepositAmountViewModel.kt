/*
 * Drives a deposit amount screen by holding one UI state flow that the screen reads and changes
 * through the public functions and the stepper callbacks. On creation, a coroutine loads deposit
 * methods, the wallet balance and the daily deposit limit, picks the most recently used account,
 * and derives the allowed min and max from them. Later, amount and account changes go through
 * updateAmount and updateAccount. Both recompute the support text and the submit flag from the
 * min, max and limit stored in the state, so those fields must be set before the checks run. A
 * failure during loading switches the state to an error instead of a loaded form.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.deposit.DepositQueued
import com.valvabex.data.transaction.DepositRepository
import com.valvabex.data.transaction.model.methods.DepositMethod
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.wallet.WalletRepository
import com.valvabex.data.wallet.model.WalletStatus
import com.valvabex.ui.components.PafStepperDefaults
import com.valvabex.ui.components.PafStepperDefaults.MAX_AMOUNT
import com.valvabex.ui.components.PafStepperDefaults.MIN_AMOUNT
import com.valvabex.ui.components.PafStepperState
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.deposit.R
import se.valvabex.casino.feature.deposit.account.DepositAccountUi
import se.valvabex.casino.feature.deposit.mapAccount

class DepositAmountViewModel(
    private val limitsRepository: LimitsRepository,
    private val depositRepository: DepositRepository,
    private val walletRepository: WalletRepository,
) : ViewModel() {

    /**
     * The state starts in loading with zero amounts and no limit or account. The stepper callbacks
     * are bound here by reference, so taps and typing in the stepper come back into this class.
     */
    private val _depositAmountUiState =
        MutableStateFlow(
            DepositAmountUiState(
                depositLimit = null,
                selectedAccount = null,
                walletBalance = BigDecimal.ZERO,
                amountInput = BigDecimal.ZERO,
                selectableAmounts = persistentListOf(),
                supportAmountText = emptyPafText(),
                maxAllowedAmount = BigDecimal.ZERO,
                minAllowedAmount = BigDecimal.ZERO,
                submitEnabled = false,
                isLoading = true,
                isError = false,
                showSwishFlow = false,
                phoneNumber = TextFieldState(),
                pafStepperState =
                    PafStepperState(
                        value = BigDecimal.ZERO,
                        textFieldValue = TextFieldState(),
                        onIncrease = ::increaseStepper,
                        onDecrease = ::decreaseStepper,
                        onInput = ::stepperInputChanged,
                        isIncreaseEnabled = true,
                        isDecreaseEnabled = false,
                    ),
            )
        )
    /**
     * The screen only gets a read-only view, so every change goes through the functions below.
     */
    val depositAmountUiState: StateFlow<DepositAmountUiState> = _depositAmountUiState.asStateFlow()

    init {
        // The handler catches any exception from this coroutine or its async children, including
        // the error thrown by getWalletBalance for an unknown wallet. In that case it ends loading
        // and sets isError.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _depositAmountUiState.update {
                    it.copy(isLoading = false, isError = true)
                }
            }
        ) {
            // Each async is awaited right after it starts, so the methods, wallet and limit
            // requests run one after another, not in parallel.
            val methodsDeferred = async {
                depositRepository.getDepositMethods()
            }

            val methods = methodsDeferred.await()

            val lastUsedAccount = getLastUsedAccount(methods)

            // A last-used account supplies its own method's bounds. Otherwise, the bounds come
            // from all methods together.
            val methodsMinMaxValue = if (lastUsedAccount != null) {
                lastUsedAccount.minAmount to lastUsedAccount.maxAmount
            } else {
                getMethodMinMaxValue(methods)
            }

            val walletBalanceDeferred = async {
                getWalletBalance()
            }

            val walletBalance = walletBalanceDeferred.await()

            val depositLimitDeferred = async {
                getDepositLimit()
            }

            // The remaining amount of the daily limit is preferred over the full limit amount. The
            // result is null only when both are null.
            val depositLimit = depositLimitDeferred.await().let {
                it.remainingAmount ?: it.amount
            }

            // The max is the smaller of the method max and the limit. For example, a method max of
            // 10000 and 3000 remaining gives 3000. With no limit, MAX_VALUE caps it.
            val maxAllowedAmount = minOf(methodsMinMaxValue.second, depositLimit ?: MAX_VALUE)

            val minAllowedAmount =  methodsMinMaxValue.first

            // Inside this lambda, checkIfValidAmount and canUserSubmit still read the state from
            // before this copy. With the initial amount of zero, canUserSubmit returns false
            // because of its zero check.
            _depositAmountUiState.update {
                it.copy(
                    depositLimit = depositLimit,
                    selectedAccount = lastUsedAccount,
                    selectableAmounts = selectableAmounts(
                        minAmount = minAllowedAmount,
                        maxAmount = maxAllowedAmount
                    ),
                    supportAmountText = checkIfValidAmount(_depositAmountUiState.value.amountInput),
                    submitEnabled = canUserSubmit(_depositAmountUiState.value.amountInput),
                    isLoading = false,
                    minAllowedAmount = minAllowedAmount,
                    maxAllowedAmount = maxAllowedAmount,
                    walletBalance = walletBalance
                )
            }
        }
    }

    /**
     * @param amount The value to validate
     * Checks the amount against the deposit limit and the allowed min and max amounts,
     * returning an empty text when the amount is valid
     */
    private fun checkIfValidAmount(amount: BigDecimal): PafTextResource {
        // The depositLimit, min and max are read from the current state, not passed in, so callers
        // must have stored them first.
        val depositLimit = _depositAmountUiState.value.depositLimit
        val maxAllowedAmount = _depositAmountUiState.value.maxAllowedAmount
        val minAllowedAmount = _depositAmountUiState.value.minAllowedAmount
        // The branches are checked in order, so the limit message wins over the max message. For
        // example, with a limit of 2000, a max of 2000 and an amount of 2500, the limit text is
        // shown.
        return when {
            depositLimit != null && amount > depositLimit -> {
                pafTextOf(
                    R.string.deposit_limit_amount_requirement_maximum,
                    depositLimit.pafFormatCurrency(),
                )
            }

            amount > maxAllowedAmount -> {
                pafTextOf(
                    R.string.deposit_amount_requirement_maximum,
                    maxAllowedAmount.pafFormatCurrency(),
                )
            }

            amount < minAllowedAmount -> {
                pafTextOf(
                    R.string.deposit_amount_requirement_minimum,
                    minAllowedAmount.pafFormatCurrency(),
                )
            }

            else -> {
                emptyPafText()
            }
        }
    }

    private fun canUserSubmit(amount: BigDecimal): Boolean {
        // Both bounds are inclusive, and zero is rejected even when the min is zero.
        return amount >= _depositAmountUiState.value.minAllowedAmount &&
            amount <= _depositAmountUiState.value.maxAllowedAmount &&
            amount != BigDecimal.ZERO
    }

    private suspend fun getDepositLimit(): Limit<DepositQueued?> {
        // Only the daily limit is used. Its remainingAmount and amount are read in init.
        return limitsRepository.getDepositLimits().daily
    }

    /**
     * Gets the min max value for all methods
     */
    private fun getMethodMinMaxValue(
        methods: List<DepositMethod>
    ): Pair<BigDecimal, BigDecimal> {
        var minValue = BigDecimal.ZERO
        var maxValue = MAX_VALUE

        methods.forEach {
            if (maxValue > it.minAmount) {
                maxValue = it.minAmount
            }

            if (minValue < it.maxAmount) {
                minValue = it.maxAmount
            }
        }

        return maxValue to minValue
    }

    /**
     * For an empty list, or methods with no accounts, this returns null.
     */
    private fun getLastUsedAccount(methods: List<DepositMethod>): DepositAccountUi? {
        var lastUsed: DepositAccountUi? = null

        // Each account is mapped with its parent method's min, max, provider and gateway, so the
        // chosen account carries those bounds.
        methods.forEach { method ->
            method.accounts.forEach { account ->
                val displayAccount =
                    account.mapAccount(
                        minAmount = method.minAmount,
                        maxAmount = method.maxAmount,
                        provider = method.provider,
                        gateway = method.gateway,
                    )
                // The comparison is strict, so on equal lastUsed values the account met first is
                // kept. The !! is needed because a var captured and changed in a lambda cannot be
                // smart-cast.
                lastUsed =
                    if (lastUsed == null || lastUsed!!.lastUsed < displayAccount.lastUsed) {
                        displayAccount
                    } else {
                        lastUsed
                    }
            }
        }

        return lastUsed
    }

    private fun selectableAmounts(
        minAmount: BigDecimal,
        maxAmount: BigDecimal,
    ): ImmutableList<SelectablePaymentAmount> {
        // One shared validator with inclusive bounds is given to all three presets. For example,
        // with a min of 200 and a max of 400, only 250 passes.
        val validator = AmountValidator { it >= minAmount && it <= maxAmount }
        val amounts = persistentListOf(
            SelectablePaymentAmount(amountValidator = validator) { BigDecimal(100) },
            SelectablePaymentAmount(amountValidator = validator) { BigDecimal(250) },
            SelectablePaymentAmount(amountValidator = validator) { BigDecimal(500) },
        )
        return amounts
    }

    fun updateAccount(depositAccountUi: DepositAccountUi) {
        val depositLimit = _depositAmountUiState.value.depositLimit
        val accountMaxAmount = depositAccountUi.maxAmount
        // With no deposit limit, the account max is capped by MAX_AMOUNT here, whereas init uses
        // MAX_VALUE.
        val maxAllowedAmount = minOf(accountMaxAmount, depositLimit ?: MAX_AMOUNT)
        // checkIfValidAmount and canUserSubmit read min and max from the state, so they run in a
        // second update after the new values are set.
        _depositAmountUiState.update {
            it.copy(
                selectedAccount = depositAccountUi,
                selectableAmounts =
                    selectableAmounts(
                        minAmount = depositAccountUi.minAmount,
                        maxAmount = maxAllowedAmount,
                    ),
                minAllowedAmount = depositAccountUi.minAmount,
                maxAllowedAmount = maxAllowedAmount,
            )
        }
        _depositAmountUiState.update {
            it.copy(
                supportAmountText = checkIfValidAmount(it.amountInput),
                submitEnabled = canUserSubmit(it.amountInput),
            )
        }
    }

    fun updateAmount(newAmount: BigDecimal?) {
        newAmount?.let {
            // Any value at or below MIN_AMOUNT is stored as MIN_AMOUNT. The stepper's text field
            // is then rebuilt from the stored value in plain notation.
            val amountToSave = if (it <= MIN_AMOUNT) MIN_AMOUNT else it
            _depositAmountUiState.update { currentState ->
                currentState.copy(
                    amountInput = amountToSave,
                    supportAmountText = checkIfValidAmount(amountToSave),
                    submitEnabled = canUserSubmit(amountToSave),
                    pafStepperState =
                        currentState.pafStepperState.copy(
                            value = amountToSave,
                            textFieldValue = TextFieldState(amountToSave.toPlainString()),
                            isIncreaseEnabled = canIncrease(amountToSave),
                            isDecreaseEnabled = canDecrease(amountToSave),
                        ),
                )
            }
        }
            ?: _depositAmountUiState.update { currentState ->
                currentState.copy(
                    amountInput = MIN_AMOUNT,
                    supportAmountText = emptyPafText(),
                    submitEnabled = false,
                    pafStepperState =
                        currentState.pafStepperState.copy(
                            value = MIN_AMOUNT,
                            textFieldValue = TextFieldState(),
                            isIncreaseEnabled = true,
                            isDecreaseEnabled = false,
                        ),
                )
            }
    }

    private suspend fun getWalletBalance(): BigDecimal {
        // The when covers both WalletStatus cases. The Unknown case throws IllegalStateException,
        // which ends the init coroutine through its handler.
        return when (val res = walletRepository.getWallet()) {
            is WalletStatus.Success -> res.balance
            WalletStatus.Unknown -> error("Failed to get wallet balance")
        }
    }

    fun shouldShowSwishFlow(selectedAccount: DepositAccountUi): Boolean {
        // This is true only for a Swish account that has no phone number or an empty one.
        return selectedAccount.provider == TransactionMethodProvider.SWISH &&
            selectedAccount.phoneNumber.isNullOrEmpty()
    }

    fun navigateToSwishFlow() {
        // The screen reads this flag to open the Swish flow, and resetSwish clears it again.
        _depositAmountUiState.update { it.copy(showSwishFlow = true) }
    }

    fun resetSwish() {
        _depositAmountUiState.update { it.copy(showSwishFlow = false) }
    }

    private fun increaseStepper() {
        // The step goes through updateAmount, so the clamping to MIN_AMOUNT and the validation
        // there also apply to stepper taps.
        val newAmount = _depositAmountUiState.value.amountInput + PafStepperDefaults.HUNDRED
        updateAmount(newAmount)
    }

    private fun decreaseStepper() {
        val newAmount = _depositAmountUiState.value.amountInput - PafStepperDefaults.HUNDRED
        updateAmount(newAmount)
    }

    private fun stepperInputChanged(newValue: String) {
        // Typed text is parsed and handed to updateAmount, where a null result takes the reset
        // branch.
        updateAmount(newValue.pafParseNumber())
    }

    private fun canIncrease(amount: BigDecimal): Boolean {
        // Compares the amount itself, exclusive, against the max currently in the state.
        return amount < _depositAmountUiState.value.maxAllowedAmount
    }

    private fun canDecrease(amount: BigDecimal): Boolean {
        // Decrease stays enabled while the amount is at or above both zero and the stored min.
        return amount >= BigDecimal.ZERO && amount >=
            _depositAmountUiState.value.minAllowedAmount
    }

    private companion object {
        /**
         * This caps the allowed max in init when no deposit limit is available.
         */
        val MAX_VALUE: BigDecimal = BigDecimal.valueOf(999999)
    }
}
