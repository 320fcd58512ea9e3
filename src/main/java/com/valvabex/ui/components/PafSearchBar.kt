/*
 * Wraps Material 3 DockedSearchBar with the theme's xl shape, transparent container and divider
 * colors, and zero tonal and shadow elevation, so only the caller's input field and content draw
 * visibly. Expansion is hoisted: the bar shows whatever expanded says and reports changes through
 * onExpandedChange, and the caller stores the state.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.DockedSearchBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valvabex.ui.theme.PafTheme

@Composable
fun PafSearchBar(
    inputField: @Composable () -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = PafTheme.shapes.xl
    val colors =
        SearchBarDefaults.colors(
            containerColor = Color.Transparent,
            dividerColor = Color.Transparent,
        )

    DockedSearchBar(
        inputField = inputField,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        shape = shape,
        colors = colors,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        content = content,
    )
}
