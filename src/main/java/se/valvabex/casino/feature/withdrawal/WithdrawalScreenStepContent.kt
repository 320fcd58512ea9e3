/*
 * Picks the title text for a withdrawal step inside an AnimatedContentScope: method selection gets
 * its own string, and every other step matched here shows the general withdrawal label.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

val WithdrawalScreenStepContent:
    @Composable
    AnimatedContentScope.(step: WithdrawalStep) -> Unit =
        { step ->
            when (step) {
                WithdrawalStep.AmountSelection,
                is WithdrawalStep.FulfillRequirements,
                WithdrawalStep.Pending,
                is WithdrawalStep.ProviderFlowFrame,
                -> {
                    // Amount, requirements, pending and provider-frame steps all share this one
                    // title.
                    PafText(pafTextOf(R.string.label_withdrawal))
                }

                WithdrawalStep.PaymentMethodSelection -> {
                    PafText(pafTextOf(R.string.withdrawal_select_method))
                }
            }
        }
