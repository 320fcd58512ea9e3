package com.valvabex.ui.components.styles

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.valvabex.ui.components.surface.PafSurfaceStyleInteraction

interface PafSurfaceStyle {
    @Composable
    fun contentColor(surfaceInteraction: PafSurfaceStyleInteraction): Color

    @Composable
    fun surfaceColor(surfaceInteraction: PafSurfaceStyleInteraction): Color

    @Composable
    fun border(surfaceInteraction: PafSurfaceStyleInteraction): BorderStroke? = null

    @Composable
    fun shape(surfaceInteraction: PafSurfaceStyleInteraction): Shape

    @Composable
    fun shadowContentType(surfaceInteraction: PafSurfaceStyleInteraction): ShadowContentType =
        ShadowContentType.OnWhite
}
