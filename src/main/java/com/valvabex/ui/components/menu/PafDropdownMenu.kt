/*
 * Renders a generic single-choice dropdown: the caller supplies the anchor row content, and a
 * Material3 exposed menu lists every option as a selectable surface item. Open/closed state is
 * kept locally, but the selected value is not. The caller must feed the chosen value from
 * onSelectOption back in as selectedOption for the highlight to move.
 */
package com.valvabex.ui.components.menu

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

import kotlinx.collections.immutable.ImmutableList

@Composable
private fun PafDropdownItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Colours animate on each change of selected rather than switching at once. The selected item
    // gets the primary fill, and others stay transparent over the menu background.
    val backgroundColor = animateColorAsState(
        if (selected) PafTheme.legacyColors.primary else Color.Transparent,
        label = "backgroundColor",
    ).value
    val contentColor = animateColorAsState(
        if (selected) PafTheme.legacyColors.textOnPrimary else PafTheme.legacyColors.text,
        label = "contentColor",
    ).value

    PafSurface(
        modifier = modifier
            .pafMinimumComponentSize(),
        style = pafSurfaceStyleOf(
            surfaceColor = backgroundColor,
            contentColor = contentColor,
            shape = PafTheme.shapes.m,
        ),
        interaction = PafSurfaceInteraction.Selectable(
            isSelected = selected,
            onClick = onClick,
        ),
        elevation = ShadowElevationStyle.Flat,
    ) {
        // IntrinsicSize.Max height lets the box size itself to its tallest child. CenterStart
        // keeps labels left-aligned and vertically centred.
        Box(
            modifier = Modifier
                .padding(PafTheme.spacing.small)
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.CenterStart,
        ) {
            content()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> PafDropdownMenu(
    selectedOption: T,
    onSelectOption: (T) -> Unit,
    options: ImmutableList<T>,
    modifier: Modifier = Modifier,
    elevation: ShadowElevationStyle = ShadowElevationStyle.Important,
    minimumWidth: Dp = 200.dp,
    labelTransformer: (T) -> PafTextResource = { pafTextOf(string = it.toString()) },
    optionsComparer: (T, T) -> Boolean = { item1, item2 -> item1 == item2 },
    content: @Composable (RowScope.() -> Unit),
) {
    // Only open/closed state lives here. It is lost if this composable leaves the composition.
    var isExpanded by remember { mutableStateOf(false) }

    // The shift is scaled from the elevation's vertical shadow offset. For example, an offset.y of
    // 2.dp gives 10.dp.
    val offsetShadowDirection = elevation.core.offset.y * 5
    // The horizontal inset is derived from the shadow spread. For example, a spread of 1.dp gives
    // 3.dp of start padding on the menu.
    val offsetLightSource = elevation.core.spread * 3

    // The whole box is moved up by the shift, and the anchor row is moved down by the same amount,
    // so the row's content is drawn where it would be without either offset.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { isExpanded = it },
        modifier = modifier
            .offset(y = -offsetShadowDirection),
    ) {
        // PrimaryNotEditable makes the row act as a click target that toggles the menu, with no
        // text field focus.
        Row(
            modifier = Modifier
                .offset(y = offsetShadowDirection)
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }

        // The menu is at least minimumWidth wide and otherwise as wide as its widest item's
        // intrinsic width. Items fill that width, so all items share one width.
        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier
                .padding(start = offsetLightSource)
                .widthIn(min = minimumWidth)
                .width(IntrinsicSize.Max),
            shape = PafTheme.shapes.l,
            containerColor = PafTheme.legacyColors.background,
            shadowElevation = elevation.core.blur,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = PafTheme.spacing.medium,
                    ),
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
            ) {
                // If options is empty, the menu still opens with an empty column.
                options.forEach { option ->
                    PafDropdownItem(
                        onClick = {
                            onSelectOption(option)
                            isExpanded = false
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        selected = optionsComparer(option, selectedOption),
                    ) {
                        PafText(
                            text = labelTransformer(option),
                        )
                    }
                }
            }
        }
    }
}
