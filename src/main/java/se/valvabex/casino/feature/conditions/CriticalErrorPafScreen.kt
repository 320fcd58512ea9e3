/*
 * Shows a full-screen critical error state: a cropped background image fills the screen, and a
 * transparent scaffold lays a scrollable column on top of it, whose weighted spacer pushes a
 * bottom sheet to the lower edge. The sheet holds an error view whose footer is a single retry
 * button. No state is kept here; the only output is the onTryAgain callback that the caller
 * supplies.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.surface.PafBottomSheetSurface
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Stateless: each tap of the retry button calls onTryAgain directly, so dismissing the screen or
 * retrying the failed work is left wholly to the caller, while modifier only affects the root Box.
 */
@Composable
fun CriticalErrorScreen(
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit,
) {
    // Root container: full-screen, top-aligned
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image behind everything
        PafImage(
            source = pafImageOf(R.drawable.paf_background),
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )

        // The transparent container lets the background image drawn before it show through, and
        // zero content insets stop the scaffold from adding its own system bar padding, leaving
        // inset handling to the imePadding and navigationBarsPadding modifiers further down.
        PafScaffold(
            surfaceType = PafScaffoldSurfaceType.Custom(containerColor = Color.Transparent),
            contentWindowInsets = WindowInsets(0.dp)
        ) {
            // This column occupies the full height of the scaffold
            Column(
                // Give it a real height constraint and allow scrolling
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Pushes the bottom sheet surface down to the bottom
                Spacer(modifier = Modifier.weight(1f))

                // Bottom sheet surface is only as tall as its content
                PafBottomSheetSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                    }

                    // Centers the error view horizontally within the sheet; the xl padding is
                    // applied before the navigation bar inset, so the inset adds to the padding
                    // rather than replacing it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PafTheme.spacing.xl)
                            // respect bottom gesture/nav area
                            .navigationBarsPadding(),
                        contentAlignment = Alignment.Center
                    ) {

                        // Only the footer slot is supplied here; the button inside takes the full
                        // width minus medium padding and forwards each click straight to
                        // onTryAgain.
                        PafErrorView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(PafTheme.spacing.xl)
                                // respect bottom gesture/nav area
                                .navigationBarsPadding(),
                            footerContent = {
                                PafButton(
                                    onClick = onTryAgain,
                                    modifier = Modifier.fillMaxWidth().padding(PafTheme.spacing.medium),
                                    content = { PafText(pafTextOf(R.string.action_try_again)) }
                                )
                            }
                        )
                    }

                }
            }
        }
    }
}

/**
 * Design-time preview with a no-op retry callback, wrapped in PafTheme because the screen reads
 * PafTheme.spacing for its padding.
 */
@Preview
@Composable
private fun PreviewCriticalErrorScreen() {
    PafTheme {
        CriticalErrorScreen(
            onTryAgain = {}
        )
    }
}
