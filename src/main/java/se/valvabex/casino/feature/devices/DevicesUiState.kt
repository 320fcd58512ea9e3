/*
 * UI state for the devices screen: the device list, current status, biometric setting, a pending
 * settings intent, and the callback that receives user events.
 */
package se.valvabex.casino.feature.devices

import android.content.Intent
import com.valvabex.data.device.model.Device
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.devices.model.StatusCode

data class DevicesUiState(
  val devices: ImmutableList<Device>,
  val statusCode: StatusCode,
  val isBiometricActivated: Boolean,
  val openSettings: OpenSettings,
  val eventSink: (DevicesEvent) -> Unit
) {

  /**
   * Idle means nothing to open; Settings carries the Intent for the screen to launch.
   */
  sealed class OpenSettings {
    data object Idle : OpenSettings()
    data class Settings(val intent: Intent): OpenSettings()
  }
}
