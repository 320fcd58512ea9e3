package com.valvabex.ui.components.control

import androidx.compose.runtime.Composable

/**
 * Receiver scope being used by the item content parameter of [PafSegmentedButtons].
 */
interface PafSegmentedButtonsScope {
    /**
     * Adds a single item.
     *
     * @param content content of this item.
     */
    fun item(content: @Composable () -> Unit)

    /**
     * Adds multiple items.
     *
     * @param content lambdas describing the content of the items.
     */
    fun items(vararg content: @Composable () -> Unit)
}
