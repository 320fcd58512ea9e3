package com.valvabex.feature.footer

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.theme.PafTheme

/**
 * The regular vertical gap between stacked footer and splash content.
 */
internal val Modifier.regularSpacerModifier: Modifier
    @Composable get() = height(PafTheme.spacing.large)
