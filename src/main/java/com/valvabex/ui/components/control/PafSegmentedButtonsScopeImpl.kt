/*
 * Collects item content lambdas into one list, in call order, appending each call's lambdas after
 * those already added.
 */
package com.valvabex.ui.components.control

import androidx.compose.runtime.Composable

internal class PafSegmentedButtonsScopeImpl : PafSegmentedButtonsScope {
    val buttons = mutableListOf<@Composable () -> Unit>()

    override fun item(content: @Composable () -> Unit) {
        buttons.add(content)
    }

    override fun items(vararg content: @Composable () -> Unit) {
        // Vararg lambdas keep their argument order, and duplicates are kept.
        buttons.addAll(content)
    }
}
