/*
 * Actions from the devices screen: add a device, or remove one by UUID.
 */
package se.valvabex.casino.feature.devices

import java.util.UUID

sealed interface DevicesEvent {

    data object OnAddDevice: DevicesEvent

    data class OnRemoveDevice(val deviceId: UUID): DevicesEvent

}
