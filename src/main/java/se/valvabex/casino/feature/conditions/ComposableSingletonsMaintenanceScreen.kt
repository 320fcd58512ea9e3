/*
 * Holds one shared composable lambda that shows MaintenanceScreen for a fixed PlannedDowntime,
 * filling all available space.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valvabex.api.core.model.PlannedDowntime

import kotlinx.datetime.Instant

internal object ComposableSingletonsMaintenanceScreen {
  /**
   * Both instants are parsed from ISO-8601 UTC strings, and the start comes before the end.
   */
  @JvmField
  internal var lambda_1: @Composable () -> Unit = {
    MaintenanceScreen(PlannedDowntime(Instant.parse("2024-01-02T06:30:00Z"),
      endTime = Instant.parse("2024-01-02T10:48:00Z")), Modifier.fillMaxSize())
  }
}
