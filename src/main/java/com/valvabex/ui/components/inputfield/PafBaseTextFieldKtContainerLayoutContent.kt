/*
 * Wraps a content lambda as a Composer-taking function that either skips its group or runs the
 * content, with trace events around the run while tracing is active.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Inner content of ContainerLayout: invokes [content] unless the group can be skipped. */
internal class ContainerLayoutContent(
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the two lowest bits of changed equal 2 and the composer is skipping. For
        // example, changed = 6 gives 6 and 3 = 2 and may skip, while changed = 1 gives 1 and
        // always runs the content.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    222038160,
                    changed,
                    -1,
                    "com.valvabex.ui.components.inputfield.ContainerLayout.<anonymous>.<anonymous>.<anonymous> (PafBaseTextField.kt:288)",
                )
            }
            // The content receives 0 as its changed value, not the incoming changed.
            content.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
