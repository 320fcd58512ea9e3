/*
 * Packages the arguments of one of three composable content functions so they can be called later
 * with a Composer and an Int, restarting search, locale or payment method content. Each public
 * constructor fixes classId and stores its values in first, callback and second in a set order.
 * invoke casts them back by the same id and forwards modifier, changed and defaults unchanged.
 */
package se.valvabex.casino.feature.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.settings.localeContentRestart
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi
import se.valvabex.casino.feature.withdrawal.method.paymentMethodContentRestart

class SearchScreenLambda9 private constructor(
    val classId: Int,
    val first: Any?,
    val callback: Function1<*, *>,
    val second: Any?,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Id 1: the locale goes into first and the list into second, matching localeContentRestart's
     * argument order in invoke.
     */
    constructor(
        locale: Locale,
        list: ImmutableList<*>,
        function: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(1, locale, function, list, modifier, changed, defaults)

    /**
     * Id 2: the account UI is first and the list second, and the callback leads, as it does for
     * paymentMethodContentRestart.
     */
    constructor(
        function: Function1<*, *>,
        ui: WithdrawalAccountUi,
        list: ImmutableList<*>,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(2, ui, function, list, modifier, changed, defaults)

    /**
     * Id 0, the search case: the state is first and the Function0 is second.
     */
    constructor(
        state: SearchUiState,
        function: Function1<*, *>,
        function1: Function0<*>,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : this(0, state, function, function1, modifier, changed, defaults)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // If the second argument is not an Int, or the stored values do not match classId, the
        // casts throw ClassCastException.
        return when (classId) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                searchScreenContentRestart(
                    first as SearchUiState, callback, second as Function0<*>, modifier, changed, defaults,
                    composer, intValue,
                )
            }
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                localeContentRestart(
                    first as Locale, second as ImmutableList<*>, callback, modifier, changed, defaults,
                    composer, intValue,
                )
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                paymentMethodContentRestart(
                    callback, first as WithdrawalAccountUi, second as ImmutableList<*>, modifier, changed, defaults,
                    composer, intValue,
                )
            }
        }
    }
}
