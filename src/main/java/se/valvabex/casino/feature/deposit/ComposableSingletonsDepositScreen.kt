/*
 * Maps each DepositStep to its title text. The amount selection, pending, provider frame and
 * requirement steps share the core deposit label, and only payment method selection shows the
 * deposit module's choose-account title.
 */
package se.valvabex.casino.feature.deposit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R as CoreResR
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.deposit.R as DepositsResR

/**
  * Title text for the current [DepositStep].
  */
internal val depositScreenStepLambda: @Composable (AnimatedContentScope.(DepositStep) -> Unit) =
  @Composable { state ->
    when (state) {
      is DepositStep.AmountSelection -> {
        // The step's data is not used; only its type chooses the title.
        PafText(pafTextOf(CoreResR.string.label_deposit))
      }
      is DepositStep.Pending -> {
        PafText(pafTextOf(CoreResR.string.label_deposit))
      }
      is DepositStep.PaymentMethodSelection -> {
        PafText(pafTextOf(DepositsResR.string.deposit_choose_account_title))
      }
      is DepositStep.ProviderFlowFrame -> {
        PafText(pafTextOf(CoreResR.string.label_deposit))
      }
      is DepositStep.FulfillRequirements -> {
        PafText(pafTextOf(CoreResR.string.label_deposit))
      }
    }
  }
