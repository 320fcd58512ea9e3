/*
 * Emits a lazy-list header item for the about screen: a start-aligned column with the app version,
 * then a semibold heading for third-party libraries.
 */
package com.valvabex.feature.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * The theme's medium spacing separates the two texts.
 */
internal val aboutScreenLambda2: @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium), horizontalAlignment = Alignment.Start) {
        // getAppVersion() fills the format argument of about_app_version.
        PafText(
            text = pafTextOf(R.string.about_app_version, getAppVersion()),
        )
        PafText(
            text = pafTextOf(R.string.title_third_party_libraries),
            style = PafTheme.typography.largeSemibold,
        )
    }
}
