/*
 * Six composable content lambdas, each rendering one PafText from a string resource resolved
 * through pafTextOf. Five take a RowScope receiver, so they fit row-scoped content slots. Only
 * lambda_1 sets a color, PafTheme.legacyColors.primary, and the others keep PafText's default
 * styling.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.deposit.R

internal val lambda_1: @Composable RowScope.() -> Unit = @Composable {
  PafText(
    pafTextOf(R.string.deposit_change_payment_method),
    color = PafTheme.legacyColors.primary
  )
}

internal val lambda_2: @Composable RowScope.() -> Unit = @Composable {
  PafText(
    pafTextOf(R.string.deposit_select_method_action)
  )
}

internal val lambda_3: @Composable RowScope.() -> Unit = @Composable {
  PafText(
    pafTextOf(com.valvabex.core.resources.R.string.label_deposit)
  )
}

/**
 * With no RowScope receiver, this lambda fits slots typed as a plain composable function.
 */
internal val lambda_4: @Composable () -> Unit = @Composable {
  PafText(
    pafTextOf(R.string.deposit_swish_phone_number_placeholder)
  )
}

internal val lambda_5: @Composable RowScope.() -> Unit = @Composable {
  PafText(
    pafTextOf(R.string.deposit_open_swish_app)
  )
}

internal val lambda_6: @Composable RowScope.() -> Unit = @Composable {
  PafText(
    pafTextOf(com.valvabex.core.resources.R.string.action_back)
  )
}
