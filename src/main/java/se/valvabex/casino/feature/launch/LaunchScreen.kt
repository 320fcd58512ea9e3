/*
 * Draws the app's launch screen and fills its bottom sheet according to the type of the
 * LaunchUiState passed in. A full-screen background image sits under a transparent scaffold that
 * holds the logo and an inner area. In that area a CMS splash may show at the top, and a bottom
 * sheet holds the content for the state. That content is a loader while loading, account buttons
 * plus a CMS footer once loaded, or a fixed error message. The login and create-account callbacks
 * are passed straight down to the loaded buttons, and the screen keeps no state beyond a scroll
 * position.
 */
package se.valvabex.casino.feature.launch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.core.resources.R
import com.valvabex.feature.footer.PafCmsFooter
import com.valvabex.feature.footer.PafCmsSplash
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafBottomSheetSurface
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding
import com.valvabex.ui.theme.headerPadding

/**
 * Shows a fixed title and message from string resources, centred over the full width. Nothing from
 * the error state reaches it, so every error looks the same.
 */
@Composable
fun ErrorContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = PafTheme.spacing.xxl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PafText(
            text = R.string.error_title_unknown.pafTextOf(),
            modifier = Modifier
                .headerPadding(PafTheme.spacing.xxl)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = PafTheme.typography.sectionTitle
        )
        Spacer(Modifier.height(PafTheme.spacing.medium))
        PafText(
            text = R.string.error_unknown.pafTextOf(),
            modifier = Modifier
                .fillMaxWidth()
                .footerPadding(PafTheme.spacing.xxl),
            textAlign = TextAlign.Center,
            style = PafTheme.typography.regular
        )
    }
}

@Composable
fun LaunchScreen(
    state: LaunchUiState,
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box draws its children in declaration order, so the background image is painted first and
    // the scaffold is laid over it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        PafImage(
            source = R.drawable.paf_background.pafImageOf(),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The transparent container colour lets the background image show through.
        // WindowInsets(0.dp) stops the scaffold from insetting its content, so the sheet handles
        // the navigation bar itself further down.
        PafScaffold(
            modifier = Modifier.fillMaxSize(),
            surfaceType = PafScaffoldSurfaceType.Custom(containerColor = Color.Transparent),
            contentWindowInsets = WindowInsets(0.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PafImage(
                    source = R.drawable.paf_rgb_neg.pafImageOf(),
                    modifier = Modifier
                        .padding(horizontal = PafTheme.spacing.xxl)
                        .height(PafTheme.dimensions.logo),
                    contentScale = ContentScale.Fit
                )
                // Both the splash and the bottom sheet are placed in this Box, the splash at top
                // centre and the sheet at bottom start. The sheet is declared later, so it draws
                // over the splash wherever the two overlap.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The splash appears only in the Loaded state, and only when cmsSplashScreen
                    // is non-null. Loading and Error show no splash.
                    if (state is LaunchUiState.Loaded) {
                        state.cmsSplashScreen?.let {
                            PafCmsSplash(
                                it,
                                modifier = Modifier.align(Alignment.TopCenter),
                                color = PafTheme.legacyColors.textOnPrimary
                            )
                        }
                    }
                    // The 200dp minimum keeps the sheet from collapsing around short content such
                    // as the loader or the error text. Taller content still makes the sheet grow.
                    PafBottomSheetSurface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 200.dp)
                            .align(Alignment.BottomStart),
                    ) {
                        // The top padding comes before verticalScroll, so it stays fixed outside
                        // the scrolling region. navigationBarsPadding comes after verticalScroll,
                        // so it pads the scrolled content and lets the last item scroll clear of
                        // the navigation bar.
                        Column(
                            modifier = Modifier
                                .padding(top = PafTheme.spacing.xxl)
                                .verticalScroll(rememberScrollState())
                                .navigationBarsPadding()
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The runtime type of state picks which single content block fills the
                            // sheet.
                            when (state) {
                                is LaunchUiState.Loading -> {
                                    LoadingContent(Modifier.fillMaxWidth())
                                }
                                is LaunchUiState.Loaded -> {
                                    LoadedContent(state, onLogin, onCreateAccount)
                                }
                                is LaunchUiState.Error -> {
                                    ErrorContent()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Places the primary create-account button above the secondary login button, separated by medium
 * spacing. The CMS footer built from the state's footer value follows below them. Each button just
 * invokes the callback it was given.
 */
@Composable
fun LoadedContent(
    uiStateContent: LaunchUiState.Loaded,
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = PafTheme.spacing.xxl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PafButton(
            onClick = onCreateAccount,
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.Primary
        ) {
            Text(stringResource(R.string.action_create_account))
        }
        Spacer(Modifier.height(PafTheme.spacing.medium))
        PafButton(
            onClick = onLogin,
            modifier = Modifier.fillMaxWidth(),
            style = PafButtonStyle.SecondaryOnGrouped
        ) {
            Text(stringResource(R.string.action_login))
        }
        Spacer(Modifier.height(PafTheme.spacing.medium))
        PafCmsFooter(uiStateContent.footer)
    }
}

/**
 * The loader is centred inside a box padded by 56dp on every side. Because the caller passes
 * fillMaxWidth, the spinner sits horizontally centred in the sheet.
 */
@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(56.dp),
        contentAlignment = Alignment.Center
    ) {
        PafCircularLoader()
    }
}

@Preview
@Composable
private fun PreviewLoginScreenBiometric() {
    PafTheme {
    }
}
