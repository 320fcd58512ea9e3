/*
 * Shows the devices page title from a string resource as centered PafText; the body never reads
 * the Composer or changed arguments.
 */
package se.valvabex.casino.feature.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

// Compose Lambda
internal object DevicesScreenLambda1 : Function2<Composer?, Int, Unit> {
  @Composable
  override operator fun invoke(composer: Composer?, changed: Int): Unit {
        PafText(text =
            pafTextOf(id = R.string.profile_device_page_title),
            textAlign = TextAlign.Center)
      }
}
