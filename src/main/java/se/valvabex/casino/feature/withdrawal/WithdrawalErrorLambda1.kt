/*
 * Draws the localized back-action string as text inside a row scope;
 * ComposableSingletonsWithdrawalErrorKt.lambda_1 uses it as its whole content.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

@Composable
internal fun RowScope.WithdrawalErrorBackButtonLabel() {
    PafText(pafTextOf(R.string.action_back))
}
