/*
 * Draws one background drawable that fills the space it is given, cropped to cover it, along with
 * a themed preview.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun ConditionScreen(modifier: Modifier = Modifier) {
    // Crop scales the image to cover the whole area and cuts off any overflow instead of leaving
    // empty bands; fillMaxSize is chained after the caller's modifier.
    PafImage(
        source = pafImageOf(R.drawable.paf_background),
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Preview
@Composable
private fun PreviewConditionScreen() {
    PafTheme {
        ConditionScreen()
    }
}
