package com.valvabex.ui.components.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.DpSize

/**
 * Container dla głównej akcji z wyrównaniem do stopki.
 * 
 * Użyj dla głównego przycisku akcji, 
 * który ma wyrównać się do stopki ekranu.
 * 
 * @param footer Stała zawartość stopki, rysowana nad zawartością przy dolnej krawędzi
 * @param modifier Modyfikator
 * @param content Zawartość ekranu, otrzymuje rozmiar stopki;
 *                mierzona bez odejmowania wysokości stopki
 */
@Composable
fun PafPrimaryActionContainer(
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (footerSize: DpSize) -> Unit
) {
    // Footer is subcomposed and measured first because content needs its size; first() throws if a
    // slot emits nothing.
    SubcomposeLayout(modifier = modifier) { constraints ->
        val footerPlaceable = subcompose(
            slotId = PafPrimaryActionContainerLayoutContent.Footer,
            content = footer
        ).first().measure(constraints.copy(minHeight = 0))
        val footerHeight = footerPlaceable.height

        val footerHeightDp = footerHeight.toDp()
        val footerWidthDp = footerPlaceable.width.toDp()
        // Content gets the full constraints, so it runs under the footer and must use footerSize
        // for its own bottom padding.
        val mainContentPlaceable = subcompose(
            slotId = PafPrimaryActionContainerLayoutContent.MainContent,
            content = { content(DpSize(
                width = footerWidthDp,
                height = footerHeightDp
            )) }
        ).first()
            .measure(constraints.copy(
                maxHeight = constraints.maxHeight
            ))

        // Needs bounded max width and height.
        layout(constraints.maxWidth, constraints.maxHeight) {
            mainContentPlaceable.placeRelative(0, 0)
            // With maxHeight 800 and a 120 px footer, y is 680; zIndex keeps it above content.
            footerPlaceable.placeRelative(
                x = 0,
                y = constraints.maxHeight - footerHeight,
                zIndex = 1f
            )
        }
    }
}
