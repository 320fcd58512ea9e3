/*
 * Supplies a default title, body and illustration for an error view. Each composable stands alone
 * and extends the modifier the caller passes in.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import com.valvabex.core.resources.R as CoreR
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

object PafErrorViewDefaults {

    @Composable
    fun DefaultTitle(modifier: Modifier = Modifier) {
        // fillMaxWidth with TextAlign.Center centres each line across the full available width,
        // not just within the text's own bounds.
        PafText(
            text = pafTextOf(R.string.error_view_default_title),
            modifier = modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    fun DefaultBody(modifier: Modifier = Modifier) {
        PafText(
            text = pafTextOf(R.string.error_view_default_body),
            modifier = modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    fun DefaultIllustration(modifier: Modifier = Modifier) {
        // The logo is sized by the theme's logo dimension and scaled with Fit, so it keeps its
        // aspect ratio inside that box without cropping.
        PafImage(
            source = pafImageOf(CoreR.drawable.paf_logo_horizontal),
            modifier = modifier.size(PafTheme.dimensions.logo),
            contentScale = ContentScale.Fit,
        )
    }
}
