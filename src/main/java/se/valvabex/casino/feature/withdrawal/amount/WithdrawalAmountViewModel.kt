/*
 * Works out how much a player may withdraw, keeps the amount they enter, checks it and exposes
 * everything as one UI state flow. On creation it loads payment-method bounds, the wallet balance
 * and the withdrawal limit, derives the allowed minimum and maximum, and only then clears the
 * loading flag. Stepper buttons and typed input all go through updateAmount, which floors the
 * value, checks it again and rebuilds the stepper state. The checking helpers read the bounds from
 * the current state, so their results depend on the initial load having finished.
 */
package se.valvabex.casino.feature.withdrawal.amount

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.withdrawal.GetWithdrawalLimits
import com.valvabex.data.transaction.WithdrawalRepository
import com.valvabex.data.wallet.WalletRepository
import com.valvabex.data.wallet.model.WalletStatus
import com.valvabex.ui.components.PafStepperDefaults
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
import se.valvabex.casino.feature.withdrawal.R

class WithdrawalAmountViewModel(
    private val limitsRepository: LimitsRepository,
    private val withdrawalRepository: WithdrawalRepository,
    private val walletRepository: WalletRepository,
) : ViewModel() {

    /**
     * Starts in a loading state with zero bounds and submit disabled, and the stepper callbacks
     * point at this class's own handlers.
     */
    private val _withdrawalAmountUiState = MutableStateFlow(
        WithdrawalAmountUiState(
            withdrawalLimit = null,
            selectableAmounts = persistentListOf<SelectablePaymentAmount>(),
            amountInput = BigDecimal.ZERO,
            supportAmountText = emptyPafText(),
            submitEnabled = false,
            isLoading = true,
            minAllowedAmount = BigDecimal.ZERO,
            maxAllowedAmount = BigDecimal.ZERO,
            walletBalance = BigDecimal.ZERO,
            isError = false,
            pafStepperState = PafStepperState(
                value = BigDecimal.ZERO,
                textFieldValue = TextFieldState(),
                onDecrease = ::decreaseStepper,
                onIncrease = ::increaseStepper,
                onInput = ::stepperInputChanged,
                isIncreaseEnabled = true,
                isDecreaseEnabled = false
            )
        ))

    val withdrawalAmountUiState: StateFlow<WithdrawalAmountUiState> = _withdrawalAmountUiState.asStateFlow()


    init {

        // Any exception in the loading coroutine ends loading and sets the error flag, and the
        // bounds keep their zero starting values. This includes the error raised by
        // getWalletBalance when the wallet status is Unknown.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _withdrawalAmountUiState.update {
                it.copy(isLoading = false, isError = true)
            }
        }

        viewModelScope.launch(exceptionHandler) {
            // Each async is awaited at once, so the three loads run one after another rather than
            // in parallel, and a failure in one skips the loads after it.
            val methodValue = async { getMethodMinMaxValue() }.await()
            val walletBalance = async { getWalletBalance() }.await()
            val withdrawalLimit = async { getWithdrawalLimit() }.await()

            val minAmount = methodValue.first
            // Example: methods allow 50 to 5000, balance is 1200 and the limit is 1000, so the
            // maximum is 1000. With no limit, maxValue is used instead, so the balance or the
            // method maximum decides.
            val maxAmount = minOf(methodValue.second, walletBalance, withdrawalLimit ?: maxValue)

            _withdrawalAmountUiState.update {
                it.copy(
                    withdrawalLimit = withdrawalLimit,
                    selectableAmounts = selectableAmounts(minAmount, maxAmount),
                    minAllowedAmount = minAmount,
                    maxAllowedAmount = maxAmount,
                    walletBalance = walletBalance
                )
            }
            // This is a separate update so that checkIfValidAmount and canUserSubmit read the
            // bounds written by the update above.
            _withdrawalAmountUiState.update {
                it.copy(
                    supportAmountText = checkIfValidAmount(it.amountInput),
                    submitEnabled = it.amountInput.canUserSubmit(),
                    isLoading = false
                )
            }
        }
    }

    /**
     * Checks run in order, so the limit message wins over the general maximum message. Example:
     * amount 1100 with limit 1000 and maximum 1000 shows the limit text. An amount inside the
     * bounds yields empty text.
     */
    private fun checkIfValidAmount(amount: BigDecimal): PafTextResource {
        val withdrawalLimit = _withdrawalAmountUiState.value.withdrawalLimit
        val maxAllowedAmount = _withdrawalAmountUiState.value.maxAllowedAmount
        val minAllowedAmount = _withdrawalAmountUiState.value.minAllowedAmount
        return when {
            withdrawalLimit != null && amount > withdrawalLimit -> pafTextOf(
                R.string.withdrawal_limit_amount_requirement_maximum,
                withdrawalLimit.pafFormatCurrency()
            )

            amount > maxAllowedAmount -> pafTextOf(
                R.string.withdrawal_amount_requirement_maximum,
                maxAllowedAmount.pafFormatCurrency()
            )

            amount < minAllowedAmount -> pafTextOf(
                R.string.withdrawal_amount_requirement_minimum,
                minAllowedAmount.pafFormatCurrency()
            )

            else -> return emptyPafText()
        }
    }

    /**
     * Zero is excluded on its own so that a zero minimum still never lets 0 be submitted.
     */
    private fun BigDecimal.canUserSubmit() =
        this >= _withdrawalAmountUiState.value.minAllowedAmount && this <= _withdrawalAmountUiState.value.maxAllowedAmount && this != BigDecimal.ZERO

    private fun BigDecimal.canIncrease() =
        this < _withdrawalAmountUiState.value.maxAllowedAmount

    /**
     * This is still true exactly at the minimum, so decreasing from the minimum is allowed and
     * updateAmount then floors the result.
     */
    private fun BigDecimal.canDecrease() =
        this >= BigDecimal.ZERO && this >= _withdrawalAmountUiState.value.minAllowedAmount

    private fun selectableAmounts(
        minAmount: BigDecimal,
        maxAmount: BigDecimal
    ): ImmutableList<SelectablePaymentAmount> {
        // All three presets share one inclusive-range validator. Example: with bounds 50 to 200,
        // only the 100 preset passes it.
        val validator = AmountValidator { it >= minAmount && it <= maxAmount }
        return persistentListOf(
            SelectablePaymentAmount(validator) { BigDecimal(100) },
            SelectablePaymentAmount(validator) { BigDecimal(250) },
            SelectablePaymentAmount(validator) { BigDecimal(500) },
        )
    }

    /**
     * A null amount comes from input that pafParseNumber could not read. It resets to MIN_AMOUNT
     * with an empty text field and no message.
     */
    fun updateAmount(newAmount: BigDecimal?) {
        if (newAmount != null) {
            // Values at or below MIN_AMOUNT are raised to it, which also catches negative results
            // from decreaseStepper.
            val amount = if (newAmount <= PafStepperDefaults.MIN_AMOUNT) {
                PafStepperDefaults.MIN_AMOUNT
            } else {
                newAmount
            }
            _withdrawalAmountUiState.update {
                it.copy(
                    amountInput = amount,
                    supportAmountText = checkIfValidAmount(amount),
                    submitEnabled = amount.canUserSubmit(),
                    pafStepperState = it.pafStepperState.copy(
                        value = amount,
                        textFieldValue = TextFieldState(amount.toPlainString()),
                        isDecreaseEnabled = amount.canDecrease(),
                        isIncreaseEnabled = amount.canIncrease()
                    )
                )
            }
        } else {
            _withdrawalAmountUiState.update {
                it.copy(
                    amountInput = PafStepperDefaults.MIN_AMOUNT,
                    supportAmountText = emptyPafText(),
                    submitEnabled = false,
                    pafStepperState = it.pafStepperState.copy(
                        value = PafStepperDefaults.MIN_AMOUNT,
                        textFieldValue = TextFieldState(),
                        isIncreaseEnabled = true,
                        isDecreaseEnabled = false
                    )
                )
            }
        }
    }

    /**
     * Refreshes only the message and the submit flag. The stored amount and the stepper stay
     * unchanged.
     */
    fun validateAmount(amount: BigDecimal) {
        _withdrawalAmountUiState.update {
            it.copy(
                supportAmountText = checkIfValidAmount(amount),
                submitEnabled = amount.canUserSubmit()
            )
        }
    }

    private fun increaseStepper() {
        // Steps from the stored amountInput rather than from the text field, so digits that have
        // not been parsed are ignored.
        val amountToChange = _withdrawalAmountUiState.value.amountInput.add(PafStepperDefaults.HUNDRED)
        updateAmount(amountToChange)
    }

    private fun decreaseStepper() {
        val amountToChange =
            _withdrawalAmountUiState.value.amountInput.subtract(PafStepperDefaults.HUNDRED)
        updateAmount(amountToChange)
    }

    private fun stepperInputChanged(newValue: String) {
        // Parses the typed text and passes the result, which may be null, straight to
        // updateAmount.
        val newAmount = newValue.pafParseNumber()
        updateAmount(newAmount)
    }

    private suspend fun getWithdrawalLimit(): BigDecimal? {
        // A lookup error and having no limit both yield null, so the maximum is then set by the
        // method maximum or the balance.
        return when (val result = limitsRepository.getWithdrawalLimits()) {
            GetWithdrawalLimits.Error,
            GetWithdrawalLimits.NoLimit -> null

            is GetWithdrawalLimits.WithdrawalLimit -> result.amount
        }
    }

    private suspend fun getWalletBalance(): BigDecimal {
        return when (val result = walletRepository.getWallet()) {
            is WalletStatus.Success -> result.balance
            // The error thrown here is caught by the exception handler in init, which shows the
            // error state.
            WalletStatus.Unknown -> error("Failed to get wallet balance")
        }
    }

    private suspend fun getMethodMinMaxValue(): Pair<BigDecimal, BigDecimal> {
        val methods = withdrawalRepository.getWithdrawalMethods()
        // Begins the running minimum at maxValue and the running maximum at zero. With an empty
        // method list, the result is (999999, 0), so no amount can be submitted.
        var minAmount = maxValue
        var maxAmount = BigDecimal.ZERO

        methods.forEach { method ->
            if (minAmount > method.minAmount) {
                minAmount = method.minAmount
            }
            if (maxAmount < method.maxAmount) {
                maxAmount = method.maxAmount
            }
        }

        return Pair(first = minAmount, second = maxAmount)
    }

    private companion object {
        /**
         * Upper ceiling used as the starting minimum and as the maximum when no withdrawal limit
         * exists.
         */
        val maxValue = BigDecimal.valueOf(999999)
    }
}
