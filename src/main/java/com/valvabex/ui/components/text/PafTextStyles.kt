package com.valvabex.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * A short, prominent statement: the section title style.
 */
@Composable
fun TextFactoid(
    text: String,
    modifier: Modifier = Modifier,
) {
    PafText(text = pafTextOf(text), modifier = modifier, style = PafTheme.typography.sectionTitle)
}

/**
 * Body text: the regular style.
 */
@Composable
fun TextParagraph(
    text: String,
    modifier: Modifier = Modifier,
) {
    PafText(text = pafTextOf(text), modifier = modifier, style = PafTheme.typography.regular)
}
