package se.valvabex.casino.feature.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.valvabex.data.device.model.Device
import java.util.UUID
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Clock
import se.valvabex.casino.feature.devices.model.StatusCode

// Compose Lambda
internal object DevicesScreenLambda4 : Function2<Composer?, Int, Unit> {
  @Composable
  override operator fun invoke(composer: Composer?, changed: Int): Unit {
        // Sample state with two devices and biometrics not activated. Random ids and the
        // current time make each run differ. eventSink does nothing, so interactions have no effect.
        val dummyState =
            DevicesUiState(
                devices =
                    persistentListOf(
                        Device(
                            deviceId = UUID.randomUUID(),
                            deviceName = "Device 1",
                            lastAuth = Clock.System.now(),
                        ),
                        Device(
                            deviceId = UUID.randomUUID(),
                            deviceName = "Device 2",
                            lastAuth = Clock.System.now(),
                        ),
                    ),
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
