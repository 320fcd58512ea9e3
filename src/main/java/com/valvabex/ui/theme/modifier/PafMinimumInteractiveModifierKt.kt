/*
 * Modifier extensions that apply the shared minimums. pafMinimumComponentSize sets 50 dp defaults
 * that act only where the incoming minimum is zero. pafMinimumInteractiveSize appends the custom
 * element, which enlarges the layout and centres the content.
 */
@file:JvmName("PafMinimumInteractiveModifierKt")

package com.valvabex.ui.theme.modifier

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier

import com.valvabex.ui.theme.dimensions.PafCoreDimensions

fun Modifier.pafMinimumComponentSize(): Modifier =
    this.defaultMinSize(
        minWidth = PafCoreDimensions.minimumComponentSize,
        minHeight = PafCoreDimensions.minimumComponentSize
    )

fun Modifier.pafMinimumInteractiveSize(): Modifier = then(PafMinimumInteractiveModifier)
