/*
 * Holds reusable composable lambdas that show sample content inside the card, dialog, popup and
 * bottom-sheet surfaces. Three surface lambdas are each given a sibling lambda as their content:
 * lambda_1 goes into lambda_2, lambda_3 into lambda_4, and lambda_6 into lambda_7. Because that
 * content lives in a field, it is built once rather than on every composition. lambda_5 writes its
 * popup content inline instead. The dialog sample keeps its visibility in remembered state, so a
 * dismissal lasts only while that lambda stays in composition.
 */
package com.valvabex.ui.components.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

object `ComposableSingletons$PafSurfaceKt` {

    /**
     * The fixed 100.dp height gives the card a visible body even with one short line of text,
     * which sits at the top-start corner.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            PafText(text = pafTextOf("Card surface"))
        }
    }

    /**
     * Full width plus xxl padding on every side keeps the card clear of the screen edges.
     */
    internal val lambda_2: @Composable () -> Unit = {
        PafCardSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PafTheme.spacing.xxl),
            content = lambda_1
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Box(
            modifier = Modifier.height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            PafText(text = pafTextOf("Dialog surface"))
        }
    }

    internal val lambda_4: @Composable () -> Unit = {
        val state = remember { mutableStateOf(true) }
        if (state.value) {
            PafDialogSurface(
                onDismissRequest = { state.value = false },
                content = lambda_3
            )
        }
    }

    /**
     * Unlike the other surfaces, the popup gets no modifier and takes its content as a trailing
     * lambda.
     */
    internal val lambda_5: @Composable () -> Unit = {
        PafPopupSurface {
            Box(
                modifier = Modifier.height(100.dp),
                contentAlignment = Alignment.TopStart
            ) {
                PafText(text = pafTextOf("Popup surface"))
            }
        }
    }

    internal val lambda_6: @Composable () -> Unit = {
        Box(
            modifier = Modifier.height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            PafText(text = pafTextOf("Botomsheet surface"))
        }
    }

    internal val lambda_7: @Composable () -> Unit = {
        PafBottomSheetSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PafTheme.spacing.xxl),
            content = lambda_6
        )
    }
}
