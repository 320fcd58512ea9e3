/*
 * Shows the list of devices registered for the user and lets them remove one or register the
 * current one. DevicesScreen reads a DevicesUiState, shows a message whenever the status code
 * changes to a failure, and hands layout to DevicesContent. DevicesContent builds a card with a
 * lazy list of DeviceItem rows, an empty-list text and an info line, and below it an optional
 * register button. User actions go back up as DevicesEvent values through uiState.eventSink, and
 * no state is kept in these composables. The preview functions render DevicesContent with fixed
 * data.
 */
package se.valvabex.casino.feature.devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.valvabex.core.format.datetime.PafDateFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.data.device.model.Device
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafActionIconButton
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant

import se.valvabex.casino.feature.devices.model.StatusCode

/**
 * One row per device, with the display name, an optional last-authenticated date and a delete
 * button that reports the device's id.
 */
@Composable
internal fun DeviceItem(
    device: Device,
    onRemoveDevice: (deviceId: UUID) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f gives the text column all the width the icon button leaves, so long
        // names never push the delete icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PafText(
                text = pafTextOf(device.displayName),
                style = PafTheme.typography.regular,
            )
            // A null lastAuthenticatedAt becomes an empty string through orEmpty, and the check
            // below then leaves out the date line rather than drawing an empty text.
            val lastAuthenticatedAt = device.lastAuthenticatedAt?.pafFormat(PafDateFormat.ShortDate).orEmpty()
            if (lastAuthenticatedAt.isNotEmpty()) {
                PafText(
                    text = pafTextOf(lastAuthenticatedAt),
                    style = PafTheme.typography.minimal,
                )
            }
        }
        // The click lambda captures this row's deviceId, so the shared onRemoveDevice callback
        // learns which device was chosen.
        PafActionIconButton(
            onClick = { onRemoveDevice(device.deviceId) },
        ) {
            PafIcon(
                source = pafImageOf(Icons.Outlined.Delete),
                contentDescription = stringResource(R.string.profile_device_delete_device),
            )
        }
    }
}

/**
 * Stateless body of the screen, driven wholly by its parameters so previews can call it with fixed
 * values.
 */
@Composable
internal fun DevicesContent(
    biometricActivated: Boolean,
    devices: ImmutableList<Device>,
    statusCode: StatusCode,
    onRemoveDevice: (deviceId: UUID) -> Unit,
    onRegister: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PafCard(contentPadding = PaddingValues(PafTheme.spacing.large)) {
            Column(
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each device becomes a DeviceItem, indented by medium spacing from the card edge,
                // with medium gaps between rows.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium)) {
                    items(devices) { device ->
                        DeviceItem(
                            device = device,
                            onRemoveDevice = onRemoveDevice,
                            modifier = Modifier.padding(start = PafTheme.spacing.medium),
                        )
                    }
                }
                // The empty text needs both an empty list and status NONE, so it stays hidden
                // while loading and after a failure. For example, an empty list with LIST_FAILED
                // shows no empty text, and DevicesScreen shows the list error message instead.
                if (devices.isEmpty() && statusCode == StatusCode.NONE) {
                    PafText(
                        text = pafTextOf(R.string.profile_device_no_devices),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = PafTheme.typography.regular,
                    )
                }
                PafText(
                    text = pafTextOf(R.string.profile_device_page_info),
                    color = PafTheme.legacyColors.textPlaceholder,
                    style = PafTheme.typography.minimal,
                )
            }
        }

        // Registration is offered only while biometrics are off and nothing is loading.
        if (!biometricActivated && statusCode != StatusCode.LOADING) {
            // The weighted Spacer takes the free height of the outer Column, which pushes the
            // button to its bottom.
            Spacer(modifier = Modifier.weight(1f))
            RegisterDeviceButton({ onRegister() }, Modifier.fillMaxWidth())
        }
    }
}

/**
 * Public entry point, which wires the UI state to the content and turns failure status codes into
 * user messages.
 */
@Composable
fun DevicesScreen(
    uiState: DevicesUiState,
    modifier: Modifier = Modifier,
) {
    val navigator = LocalNavigator.current
    val manager = LocalPafMessageManager.current
    val statusCode = uiState.statusCode

    // Keyed on statusCode, so a message is shown once per change of status. The same failure
    // status in two states in a row shows no second message.
    LaunchedEffect(statusCode) {
        when (uiState.statusCode) {
            StatusCode.LIST_FAILED -> manager.showMessage(pafTextOf(R.string.profile_device_error_list_devices))
            StatusCode.REMOVE_FAILED -> manager.showMessage(pafTextOf(R.string.profile_device_error_remove_device))
            StatusCode.BIOMETRIC_FAILED -> manager.showMessage(pafTextOf(R.string.profile_device_failed_add_device))
            // NONE and LOADING need no message.
            StatusCode.NONE, StatusCode.LOADING -> Unit
        }
    }

    // Secondary-surface scaffold whose back button calls navigator.up().
    PafScaffold(
        topBar = {
            PafTopAppBar(
                title = { PafText(text = pafTextOf(R.string.profile_device_page_title)) },
                navigationIcon = { PafBackButton(onClick = { navigator.up() }) },
            )
        },
        modifier = modifier,
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        Column(
            modifier = Modifier.padding(PafTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // Actions become events. A removal sends OnRemoveDevice with the row's id, and the
            // register button sends OnAddDevice.
            DevicesContent(
                biometricActivated = uiState.isBiometricActivated,
                devices = uiState.devices,
                statusCode = uiState.statusCode,
                onRemoveDevice = { uiState.eventSink(DevicesEvent.OnRemoveDevice(deviceId = it)) },
                onRegister = { uiState.eventSink(DevicesEvent.OnAddDevice) },
            )
        }
    }
}

/**
 * Preview of the empty state: biometrics off and status NONE, so both the empty-list text and the
 * register button appear.
 */
@Composable
private fun PreviewDevicesScreenWithNoDevices() {
    PafTheme {
        DevicesContent(
            biometricActivated = false,
            devices = persistentListOf(),
            statusCode = StatusCode.NONE,
            onRemoveDevice = {},
            onRegister = {},
            modifier = Modifier
                .padding(PafTheme.spacing.large),
        )
    }
}

/**
 * Preview with one device and a fixed timestamp, so the date line under the name is drawn.
 */
@Composable
private fun PreviewDevicesScreenWithRegisteredDevice() {
    PafTheme {
        DevicesContent(
            biometricActivated = false,
            devices = persistentListOf(
                Device(
                    deviceId = UUID.randomUUID(),
                    displayName = "Android Pixel 8",
                    lastAuthenticatedAt = Instant.parse("2022-07-28T08:16:23Z"),
                ),
            ),
            statusCode = StatusCode.NONE,
            onRemoveDevice = {},
            onRegister = {},
            modifier = Modifier
                .padding(PafTheme.spacing.large),
        )
    }
}

/**
 * Full-width action with floater elevation, labelled with the add-device string, which calls
 * onRegister on click.
 */
@Composable
private fun RegisterDeviceButton(onRegister: () -> Unit, modifier: Modifier = Modifier) {
    PafButton(
        onClick = onRegister,
        modifier = modifier,
        elevation = ShadowElevationStyle.Floater,
    ) {
        PafText(pafTextOf(R.string.profile_device_add_device))
    }
}
