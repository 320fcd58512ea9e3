package com.valvabex.feature.page.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotations used by the page components.
 */
@Preview
annotation class ThemePreviewsWithDebounce

@Preview(fontScale = 1f)
@Preview(fontScale = 2f)
annotation class PreviewOnDeviceScales
