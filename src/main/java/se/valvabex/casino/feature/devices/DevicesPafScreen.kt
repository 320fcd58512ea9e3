/*
 * Serializable, argument-free route object for the devices screen destination.
 */
package se.valvabex.casino.feature.devices

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object DevicesPafScreen : PafDestination
