package com.valvabex.ui.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

fun String.asPafText(): PafTextResource.StringResource = pafTextOf(this)

fun String.asPafTextResource(): PafTextResource.StringResource = pafTextOf(this)

/**
 * An image loaded by Coil from this address.
 */
fun String.asPafSafeSvgResource(): PafImageResource.CoilResource = PafImageResource.CoilResource(model = this)

/**
 * Builds the annotated string that a [PafTextResource.AnnotatedResource] shows.
 */
fun AnnotatedStringResource(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString = buildAnnotatedString(builder)

object PafImageColorFilter {
    fun colorFilterOf(color: Color): ColorFilter = ColorFilter.tint(color)
}
