/*
 * Shows a CMS splash as a centred column: a remote image, a spacer and a semibold line of text.
 * The image request is built from the current context and the splash's imageUrl. The text colour
 * comes from the color argument, which defaults to the local content colour, so a caller can
 * override it.
 */
package com.valvabex.feature.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.valvabex.data.cms.model.CmsSplashScreen
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

@Composable
fun PafCmsSplash(
    splashScreenUi: CmsSplashScreen,
    modifier: Modifier = Modifier,
    color: Color = LocalPafContentColor.current,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Height is fixed at 200dp and aspectRatio derives the width, so a ratio of 1.5 gives
        // 300dp. Compose rejects a ratio that is not positive, and Fit keeps the whole image
        // inside that box.
        PafImage(
            source = pafImageOf(
                ImageRequest.Builder(LocalContext.current)
                    .data(splashScreenUi.imageUrl)
                    .build(),
            ),
            modifier = Modifier
                .height(200.dp)
                .aspectRatio((splashScreenUi.aspectRatio)),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.regularSpacerModifier)
        PafText(
            text = pafTextOf(splashScreenUi.text),
            color = color,
            style = PafTheme.typography.regularSemibold
        )
    }
}

@Composable
private fun PafCmsSplashPreview() {
    PafTheme {
    }
}
