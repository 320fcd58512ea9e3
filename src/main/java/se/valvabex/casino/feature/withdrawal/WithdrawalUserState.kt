/*
 * Holds the user's withdrawal choices and turns them into a WithdrawalRequestBody. toBody needs a
 * gateway, a provider and an amount above zero; otherwise it throws one of two singleton
 * WithdrawalException objects. INITIAL is the empty starting state.
 */
package se.valvabex.casino.feature.withdrawal

import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import java.math.BigDecimal
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountSelection

data class WithdrawalUserState(
    val provider: TransactionMethodProvider?,
    val gateway: TransactionMethodGateway?,
    val account: WithdrawalAccountSelection,
    val amount: BigDecimal,
    val walletBalance: BigDecimal,
    val phoneNumber: String?,
){
    /**
     * A phone number entered directly takes precedence over the one stored on the selected
     * account; the result is null when neither is present.
     */
    private val swishPhoneNumber: String?
        get() = phoneNumber ?: account.account?.phoneNumber

    /**
     * compareTo ignores BigDecimal scale, so 0.00 compares equal to the zero in INITIAL, is not
     * greater, and toBody throws AmountNotSetException; negative amounts are rejected the same
     * way.
     */
    private val hasAmount: Boolean
        get() = amount.compareTo(INITIAL.amount) > 0

    fun toBody(): WithdrawalRequestBody {
        if (provider == null || gateway == null) throw WithdrawalException.MethodNotFoundException
        if (!hasAmount) throw WithdrawalException.AmountNotSetException

        return WithdrawalRequestBody(
            gateway = gateway,
            provider = provider,
            amount = amount,
            accountId = account.account?.id,
            phoneNumber = swishPhoneNumber
        )
    }

    sealed class WithdrawalException : IllegalStateException() {
        data object AmountNotSetException : WithdrawalException()
        data object MethodNotFoundException : WithdrawalException()
    }

    companion object {
        val INITIAL = WithdrawalUserState(
            provider = null,
            gateway = null,
            account = WithdrawalAccountSelection.None,
            amount = BigDecimal.ZERO,
            walletBalance = BigDecimal.ZERO,
            phoneNumber = null
        )
    }
}
