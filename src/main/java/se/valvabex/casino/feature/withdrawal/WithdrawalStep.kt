/*
 * Lists the stages of the withdrawal flow as a closed set, so any exhaustive `when` over a step
 * must handle every stage.
 */
package se.valvabex.casino.feature.withdrawal

import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

sealed interface WithdrawalStep {
    data object AmountSelection : WithdrawalStep

    data object PaymentMethodSelection : WithdrawalStep

    /**
     * Carries the prepared request body and the wallet balance into the provider step.
     */
    data class ProviderFlowFrame(
        val body: WithdrawalRequestBody,
        val walletBalance: BigDecimal,
    ) : WithdrawalStep

    /**
     * Holds the requirements still to be met.
     */
    data class FulfillRequirements(
        val requirements: ImmutableList<WithdrawalRequirement>,
    ) : WithdrawalStep

    data object Pending : WithdrawalStep
}
