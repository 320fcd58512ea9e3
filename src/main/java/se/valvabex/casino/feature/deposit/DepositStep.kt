package se.valvabex.casino.feature.deposit

import com.valvabex.data.transaction.model.request.deposit.DepositRequestBody
import com.valvabex.data.transaction.model.requirements.DepositRequirement
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import java.math.BigDecimal

/**
 * Sealed hierarchy of the deposit flow steps.
 */
sealed interface DepositStep {

    /**
     * Carries no data, unlike the steps that hold requirements, an account or a request body.
     */
    data object Pending : DepositStep

    /**
     * Requirements the user has to fulfill before depositing.
     */
    data class FulfillRequirements(
        val requirements: ImmutableList<DepositRequirement>
    ) : DepositStep

    /**
     * Carries no account yet; [AmountSelection] is the step that holds the chosen one.
     */
    data object PaymentMethodSelection : DepositStep

    /**
     * [selectedAccount] carries the account chosen for the deposit.
     */
    data class AmountSelection(
        val selectedAccount: DepositAccountSelection
    ) : DepositStep

    /**
     * Deposit handled by the provider, with the request [body] and the current [walletBalance].
     */
    data class ProviderFlowFrame(
        val body: DepositRequestBody,
        val walletBalance: BigDecimal
    ) : DepositStep
}
