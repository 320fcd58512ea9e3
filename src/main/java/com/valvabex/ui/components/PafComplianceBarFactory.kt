/*
 * Contract for a composable that emits the compliance bar.
 */
package com.valvabex.ui.components

import androidx.compose.runtime.Composable

interface PafComplianceBarFactory {

    @Composable
    fun CreateBar()
}
