/*
 * Draws the ic_delete drawable from the core resources module as a PafIcon, passing only the image
 * resource.
 */
package se.valvabex.casino.feature.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.core.pafImageOf

// Compose Lambda
internal object DevicesScreenLambda3 : Function2<Composer?, Int, Unit> {
  @Composable
  override operator fun invoke(composer: Composer?, changed: Int): Unit {
        PafIcon(imageResource = pafImageOf(id = com.valvabex.core.resources.R.drawable.ic_delete))
      }
}
