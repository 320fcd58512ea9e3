/*
 * Supplies one card's content as a plain function object that ignores its column scope, composer
 * and change flags and draws only the fixed label "Regular".
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

internal object ComposableSingletonsPafCard1: Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        PafText(
            text = pafTextOf("Regular"
            ),
        )
    }
}
