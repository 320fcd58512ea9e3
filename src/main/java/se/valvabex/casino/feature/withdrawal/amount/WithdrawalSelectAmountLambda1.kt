/*
 * Row content that shows the withdrawal label; as a RowScope extension, it can only be called
 * inside a Row's content.
 */
package se.valvabex.casino.feature.withdrawal.amount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.withdrawal.R

@Composable
fun RowScope.WithdrawalSelectAmountLambda1() {
    PafText(pafTextOf(R.string.label_withdrawal))
}
