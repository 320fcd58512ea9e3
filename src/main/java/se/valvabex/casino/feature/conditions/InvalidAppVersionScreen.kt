/*
 * Shows a full-screen blocking message saying this app version can no longer be used, with one
 * button that opens the given store URL. A cropped background image sits behind a transparent
 * scaffold. A scrollable column places a bottom sheet surface holding an error view, and the
 * view's action opens the URL through the platform URI handler. The preview renders the screen
 * inside the theme with a sample URL.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.surface.PafBottomSheetSurface
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

/**
 * The screen is stateless and its only input is the URL to open. It has no dismiss or back action
 * of its own.
 */
@Composable
fun InvalidAppVersionScreen(
    googlePlayUrl: String,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in order, so the image emitted first stays behind the scaffold.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // Crop scales the image until it covers both dimensions and cuts off any overflow, so no
        // empty bands appear.
        PafImage(
            source = pafImageOf(drawableRes = R.drawable.paf_background),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The transparent container lets the background image show through. Zero content insets
        // stop the scaffold from padding for system bars, so the error view's
        // navigationBarsPadding handles the bottom bar instead.
        PafScaffold(
            surfaceType = PafScaffoldSurfaceType.Custom(containerColor = Color.Transparent),
            contentWindowInsets = WindowInsets(0.dp),
        ) {
            // verticalScroll lets the sheet scroll when its content is taller than the available
            // height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.weight(1f))
                PafBottomSheetSurface(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    PafErrorView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PafTheme.spacing.xl)
                            .navigationBarsPadding(),
                        titleContent = {
                            Text(
                                text = stringResource(id = R.string.invalid_app_version_title),
                            )
                        },
                        bodyContent = {
                            Text(
                                text = stringResource(id = R.string.invalid_app_version_text),
                            )
                        },
                    ) {
                        // The handler is read during composition because a CompositionLocal cannot
                        // be read inside the onClick lambda, which runs outside composition.
                        val uriHandler = LocalUriHandler.current
                        // On each click the button passes googlePlayUrl unchanged to the URI
                        // handler.
                        PafButton(
                            content = {
                                Text(
                                    text = stringResource(id = R.string.invalid_app_update_action_label),
                                )
                            },
                            onClick = { uriHandler.openUri(googlePlayUrl) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private
/**
 * Wrapping the screen in PafTheme lets PafTheme.spacing and the components resolve their theme
 * values in the preview.
 */
fun PreviewInvalidAppVersionScreen() {
    PafTheme {
        InvalidAppVersionScreen(
            googlePlayUrl = "https://play.google.com/store/apps/details?id=com.example.app"
        )
    }

}
