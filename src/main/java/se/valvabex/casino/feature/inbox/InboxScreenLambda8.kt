/*
 * Captures a flag, a modifier and two ints, and replays one of two composable calls with them plus
 * the Composer and Int passed to invoke.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.surface.PafButtonLoaderKt

/** Composable restart lambda; [kind] selects which composable is recomposed. */
class InboxScreenLambda8(
    val flag: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Kind 0 reaches the InboxScreenKt target and any other value the PafButtonLoaderKt one, both
     * with identical arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> InboxScreenKt.`$r8$lambda$0t3fktpxblDYsz7lrz2wynG6_0o`(
            flag, modifier, changed, defaults, p1 as Composer, p2 as Int,
        )
        else -> PafButtonLoaderKt.`$r8$lambda$AwvFVZHIXyz8YiIyIZ8Pkxw_fH0`(
            flag, modifier, changed, defaults, p1 as Composer, p2 as Int,
        )
    }
}
