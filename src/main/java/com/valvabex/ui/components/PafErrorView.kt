package com.valvabex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor
import com.valvabex.ui.theme.footerPadding

/**
 * Full-Screen Error View (PafFullScreenErrorView).
 * Centers a [PafErrorView] on the whole screen, above the navigation bar.
 *
 * @param modifier       Modifier for the surrounding box.
 * @param footerContent  Content shown below the body, e.g. action buttons.
 */
@Composable
fun PafFullScreenErrorView(
    modifier: Modifier = Modifier,
    footerContent: @Composable () -> Unit = {},
) {
    // fillMaxSize makes Alignment.Center act on the whole screen, and navigationBarsPadding keeps
    // the centred view clear of the navigation bar.
    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {

        // Only the footer is forwarded; title and body stay at their defaults, and the default
        // illustration stands above them.
        PafErrorView(
            actionsTop = { PafErrorViewDefaults.DefaultIllustration() },
            footerContent = footerContent,
        )
    }

}

/**
 * PAF Error View (PafErrorView).
 * This view is used to show errors with a title, a body and optional content
 * above and below them.
 *
 * @param modifier       Modifier for the column.
 * @param titleContent   Large title, shown with the section title style; the default title if
 *                       none is given.
 * @param bodyContent    Hint text, shown with the regular style; the default body if none is
 *                       given.
 * @param actionsTop     Content shown above the title.
 * @param footerContent  Content shown below the body, followed by the footer padding.
 *
 */
@Composable
fun PafErrorView(
    modifier: Modifier = Modifier,
    titleContent: @Composable () -> Unit = { PafErrorViewDefaults.DefaultTitle() },
    bodyContent: @Composable () -> Unit = { PafErrorViewDefaults.DefaultBody() },
    actionsTop: @Composable () -> Unit = {},
    footerContent: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Top actions get no text style of their own and render with whatever style surrounds this
        // view.
        actionsTop()

        ProvidePafTextStyle(PafTheme.typography.sectionTitle) {
            titleContent()
        }

        Spacer(modifier = Modifier.height(PafTheme.spacing.large))

        ProvidePafTextStyle(PafTheme.typography.regular) {
            bodyContent()
        }

        // This content color covers only the footer and its spacers; title and body keep the color
        // inherited from the caller.
        CompositionLocalProvider(
            LocalPafContentColor provides PafTheme.legacyColors.text,
        ) {
            Spacer(modifier = Modifier.height(PafTheme.spacing.large))

            footerContent()

            // Bottom spacing after the footer comes from footerPadding with the xxl step rather
            // than a fixed height.
            Spacer(
                modifier = Modifier.footerPadding(PafTheme.spacing.xxl),
            )
        }
    }
}

@Composable
private fun FullScreenErrorViewPreview() {
    PafTheme {
        PafFullScreenErrorView()
    }
}

@Composable
private fun FullScreenErrorViewPreviewWithRetry() {
    PafTheme {
        PafFullScreenErrorView()
    }
}
