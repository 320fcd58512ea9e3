/*
 * Contract for the twelve text styles a theme supplies: navigation, section and item titles and
 * subtitles, and body sizes down to minimal.
 */
package com.valvabex.ui.theme.typography

import androidx.compose.ui.text.TextStyle

interface PafTypography {
    val navigationTitle: TextStyle
    val sectionTitle: TextStyle
    val sectionSubtitle: TextStyle
    val itemTitle: TextStyle
    val itemSubtitle: TextStyle
    val largeSemibold: TextStyle
    val large: TextStyle
    val regularSemibold: TextStyle
    val regular: TextStyle
    val small: TextStyle
    val micro: TextStyle
    val minimal: TextStyle
}
