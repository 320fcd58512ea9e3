/*
 * Stores two callbacks, a modifier and two int values so that a slot layout composable can be
 * restarted with a composer and an int. invoke uses the stored flag to choose the deposit or the
 * withdrawal restart function and hands both callbacks over unchanged.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import se.valvabex.casino.feature.withdrawal.provider.recomposeWithdrawalSlotLayout

// Shared by the deposit and withdrawal screens; `$flags` picks which layout is restarted.
class DepositProviderUiKtExternalSyntheticLambda2(onWebViewReady: Function2<*, *, *>, onTransactionResult: Function2<*, *, *>, modifier: Modifier, changed: Int, defaults: Int, flags: Int) : Function2<Any?, Any?, Any?> {

    private val `$flags`: Int = flags
    private val onWebViewReady: Function2<*, *, *> = onWebViewReady
    private val onTransactionResult: Function2<*, *, *> = onTransactionResult
    private val modifier: Modifier = modifier
    private val changed: Int = changed
    private val defaults: Int = defaults

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.`$flags`) {
            // Flag 0 restarts the deposit slot layout with the stored values and the composer
            // passed in.
            0 -> {
                return recomposeSlotLayout(
                    this.onWebViewReady, this.onTransactionResult, this.modifier, this.changed, this.defaults,
                    p1 as Composer, p2 as Int
                )
            }
            else -> {
                // Every flag other than 0 reaches this branch, so a value such as 5 also selects
                // the withdrawal layout.
                return recomposeWithdrawalSlotLayout(
                    this.onWebViewReady, this.onTransactionResult, this.modifier, this.changed, this.defaults,
                    p1 as Composer, p2 as Int
                )
            }
        }
    }
}
