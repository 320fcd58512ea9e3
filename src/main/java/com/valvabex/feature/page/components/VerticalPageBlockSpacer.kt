/*
 * Adds a fixed vertical gap of the theme's xxxl spacing, applying the height after any modifier
 * the caller passes.
 */
package com.valvabex.feature.page.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.theme.PafTheme

@Composable
fun VerticalPageBlockSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(PafTheme.spacing.xxxl))
}
