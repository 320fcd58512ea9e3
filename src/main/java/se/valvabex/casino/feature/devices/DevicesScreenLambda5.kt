package se.valvabex.casino.feature.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.valvabex.data.device.model.Device
import kotlinx.collections.immutable.persistentListOf
import se.valvabex.casino.feature.devices.model.StatusCode

// Compose Lambda
internal object DevicesScreenLambda5 : Function2<Composer?, Int, Unit> {
  @Composable
  override operator fun invoke(composer: Composer?, changed: Int): Unit {
        // Empty device list with isBiometricActivated set to false. eventSink ignores every event,
        // so interactions have no effect.
        val dummyState =
            DevicesUiState(
                devices =
                    persistentListOf<Device>(),
                statusCode =
                    StatusCode.NONE,
                openSettings =
                    DevicesUiState.OpenSettings.Idle,
                isBiometricActivated = false,
                eventSink = {
                })
        DevicesScreen(uiState= dummyState)
      }
}
