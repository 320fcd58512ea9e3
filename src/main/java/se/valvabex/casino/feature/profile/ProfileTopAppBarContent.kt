/*
 * Supplies the back button for the profile top app bar. Clicking PafBackButton calls the onBack
 * callback given at construction. The body is skipped when the masked $changed bits are 0b10 and
 * the composer is skipping.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.valvabex.ui.components.titlebar.PafBackButton

private class ProfileTopAppBarContent(
    private val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    if ((`$changed` and 0b0011) != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1441104475,
            `$changed`,
            -1,
            "se.valvabex.casino.feature.profile.ProfileTopAppBar.<anonymous> (ProfileScreen.kt:188)",
        )
      }
      // Each click calls onBack with no arguments.
      PafBackButton(
          onClick = { onBack() },
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
