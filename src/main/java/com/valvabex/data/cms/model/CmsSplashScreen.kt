/*
 * Holds a splash screen's image URL, its aspect ratio and its text.
 */
package com.valvabex.data.cms.model

data class CmsSplashScreen(
    val imageUrl: String,
    val aspectRatio: Float,
    val text: String,
)
