/*
 * Keeps one shared composable lambda that passes its animated scope and the current WithdrawalStep
 * on to WithdrawalScreenStepContent.
 */
package se.valvabex.casino.feature.withdrawal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

object ComposableSingletonsWithdrawalScreenKt {

    // Title shown for the current withdrawal step.
    internal val lambda_1: @Composable AnimatedContentScope.(WithdrawalStep) -> Unit =
        { step ->
            WithdrawalScreenStepContent(this, step)
        }
}
