package com.valvabex.ui.components.loader

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valvabex.ui.theme.PafTheme

/**
 * PafLinearLoader
 *
 * Indeterminate linear progress indicator.
 */
@Composable
fun PafLinearLoader(
    modifier: Modifier = Modifier
) = LinearProgressIndicator(modifier, PafTheme.legacyColors.primary, Color.Transparent)
