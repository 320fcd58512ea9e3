/*
 * Pairs a label with the action that runs when clicked.
 */
package com.valvabex.feature.footer

import com.valvabex.ui.core.PafTextResource

internal data class AboutPafActionItem(val label: PafTextResource, val onClick: () -> Unit)
