/*
 * Hands a content color and a text style to the wrapped content through composition locals.
 */
package com.valvabex.ui.components.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.valvabex.ui.components.LocalPafTextStyle
import com.valvabex.ui.theme.color.LocalPafContentColor

@Composable
fun ProvideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
) {
    // The new style is merged onto the enclosing style rather than replacing it, so fields left
    // unspecified in textStyle keep their inherited values.
    val mergedStyle = LocalPafTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalPafContentColor provides contentColor,
        LocalPafTextStyle provides mergedStyle,
        content = content
    )
}
