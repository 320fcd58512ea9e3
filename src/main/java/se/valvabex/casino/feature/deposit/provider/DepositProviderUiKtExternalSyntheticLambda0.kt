/*
 * Holds every argument of a completed-transaction composable so Compose can call it again later
 * with only a composer and an int. invoke casts its two untyped parameters and forwards them,
 * after the stored values, to one of two restart functions chosen by the stored flag. Every field
 * is set once in the constructor and never changes.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import java.math.BigDecimal
import se.valvabex.casino.feature.withdrawal.provider.recomposeWithdrawalCompleteTransaction

// Shared by the deposit and withdrawal screens; `$flags` picks which one is restarted.
class DepositProviderUiKtExternalSyntheticLambda0(
    private val transactionReference: String,
    private val amount: BigDecimal,
    private val newBalance: BigDecimal,
    private val provider: TransactionMethodProvider,
    private val modifier: Modifier,
    private val onClose: Function0<*>,
    private val changed: Int,
    private val defaults: Int,
    private val `$flags`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be a Composer and p2 an Int; any other type throws ClassCastException before
        // either restart function runs.
        val composer: Composer = p1 as Composer
        val i: Int = p2 as Int
        // Only 0 selects the deposit version; every other value, not just 1, falls through to the
        // withdrawal version.
        when (this.`$flags`) {
            0 -> {
                return recomposeCompleteTransaction(
                    this.transactionReference, this.amount, this.newBalance, this.provider, this.modifier,
                    this.onClose, this.changed, this.defaults,
                    composer, i
                )
            }
            else -> {
                return recomposeWithdrawalCompleteTransaction(
                    this.transactionReference, this.amount, this.newBalance, this.provider, this.modifier,
                    this.onClose, this.changed, this.defaults,
                    composer, i
                )
            }
        }
    }
}
