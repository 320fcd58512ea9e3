/*
 * Supplies the about screen's centered title as a composable.
 */
package com.valvabex.feature.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

/**
 * The string comes from the core resources module's R rather than this feature's R.
 */
internal val aboutScreenLambda1: @Composable () -> Unit = {
    PafText(text = pafTextOf(com.valvabex.core.resources.R.string.title_about_the_app), textAlign = TextAlign.Center)
}
