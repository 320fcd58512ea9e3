/*
 * Row content that shows the add-device label from a string resource as PafText; it takes a
 * RowScope argument so it fits row slots but never uses it.
 */
package se.valvabex.casino.feature.devices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

// Compose Lambda
internal object DevicesScreenLambda2 : Function3<RowScope, Composer?, Int, Unit> {
  @Composable
  override operator fun invoke(RowScope: RowScope, composer: Composer?, changed: Int): Unit {
        PafText(text =
            pafTextOf(id = R.string.profile_device_add_device))
      }
}
