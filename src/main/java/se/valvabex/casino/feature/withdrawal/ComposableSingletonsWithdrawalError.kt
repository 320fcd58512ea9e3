package se.valvabex.casino.feature.withdrawal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * One object-held lambda, so every use shares the same instance.
 */
object ComposableSingletonsWithdrawalErrorKt {

    // Content of the back button on the withdrawal error screen.
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        WithdrawalErrorBackButtonLabel()
    }
}
