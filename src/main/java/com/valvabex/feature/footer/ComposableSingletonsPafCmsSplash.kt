package com.valvabex.feature.footer

import androidx.compose.runtime.Composable

import com.valvabex.data.cms.model.CmsSplashScreen

// Preview of the splash screen with sample data.
internal val pafCmsSplashPreview: @Composable () -> Unit = {
    PafCmsSplash(
      splashScreenUi =
      CmsSplashScreen(
        imageUrl = "https://example.com/image.png",
        aspectRatio = 1.0f,
        text = "This is a splash screen",
      ),
    )
  }
