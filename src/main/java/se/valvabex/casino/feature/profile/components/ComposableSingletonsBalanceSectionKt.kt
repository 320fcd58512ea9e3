package se.valvabex.casino.feature.profile.components

import androidx.compose.runtime.Composable

/**
 * Static UI content holder for BalanceSection.
 *
 * @see BalanceSection
 */
object `ComposableSingletons$BalanceSectionKt` {
    /**
     * Sample balance of 1000 kr, with the boolean argument set to false.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BalanceSection("1000 kr", false)
    }
}
