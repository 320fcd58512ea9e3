/*
 * Holds two flags, two callbacks, a modifier and two ints, and replays one of two composable calls
 * with them plus the Composer and Int passed to invoke.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvabex.feature.agreements.AcceptPlayerTermsKt

/** Composable restart lambda; [kind] selects which composable is recomposed. */
class InboxScreenLambda4(
    val flag: Boolean,
    val secondFlag: Boolean,
    val firstCallback: Function0<*>,
    val secondCallback: Function0<*>,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Both branches pass the same arguments in the same order; kind 0 reaches the InboxScreenKt
     * target and any other value the AcceptPlayerTermsKt one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> InboxScreenKt.`$r8$lambda$lPB41AkmY0IZmoRYTSHxAFufQUs`(
            flag, secondFlag, firstCallback, secondCallback, modifier, changed, defaults,
            p1 as Composer, p2 as Int,
        )
        else -> AcceptPlayerTermsKt.`$r8$lambda$nrdnZCtpjEL_qCEPHqDiY6sr8FU`(
            flag, secondFlag, firstCallback, secondCallback, modifier, changed, defaults,
            p1 as Composer, p2 as Int,
        )
    }
}
