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
        // Empty device list with biometricMissing set to false. onEvent ignores every event, so
        // interactions have no effect.
        val dummyState =
            DevicesUiState(
                devices =
                    persistentListOf<Device>(),
                statusCode =
                    StatusCode.NONE,
                openSettings =
                    DevicesUiState.OpenSettings.Idle,
                biometricMissing = false,
                onEvent = {
                })
        DevicesScreen(uiState= dummyState)
      }
}
