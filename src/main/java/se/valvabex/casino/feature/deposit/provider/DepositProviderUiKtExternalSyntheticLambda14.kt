/*
 * Captures a title, an untyped providers map, a modifier and two int values so that a content
 * composable can be restarted later with a composer and an int. invoke routes on the stored flag
 * to one of three restart functions and passes the same fields in the same order to each.
 */
package se.valvabex.casino.feature.deposit.provider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableMap
import se.valvabex.casino.feature.withdrawal.provider.recomposeWithdrawalCardFrameContent
import se.valvabex.casino.feature.withdrawal.provider.recomposeWithdrawalIframeContent

// Shared by the deposit and withdrawal screens; `$flags` picks which content is restarted.
class DepositProviderUiKtExternalSyntheticLambda14(title: String, providers: ImmutableMap<*, *>, modifier: Modifier, changed: Int, defaults: Int, flags: Int) : Function2<Any?, Any?, Any?> {

    private val `$flags`: Int = flags
    private val title: String = title
    private val providers: ImmutableMap<*, *> = providers
    private val modifier: Modifier = modifier
    private val changed: Int = changed
    private val defaults: Int = defaults

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts p1 to Composer and p2 to Int; a mismatch throws ClassCastException.
        when (this.`$flags`) {
            0 -> {
                return recomposeIframeContent(
                    this.title, this.providers, this.modifier, this.changed, this.defaults,
                    p1 as Composer, p2 as Int
                )
            }
            1 -> {
                return recomposeWithdrawalIframeContent(
                    this.title, this.providers, this.modifier, this.changed, this.defaults,
                    p1 as Composer, p2 as Int
                )
            }
            else -> {
                // Any flag other than 0 or 1, such as 2 or -1, restarts the withdrawal card frame
                // content.
                return recomposeWithdrawalCardFrameContent(
                    this.title, this.providers, this.modifier, this.changed, this.defaults,
                    p1 as Composer, p2 as Int
                )
            }
        }
    }
}
