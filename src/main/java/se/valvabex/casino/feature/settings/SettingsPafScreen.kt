/*
 * Serializable singleton destination, usable wherever a PafDestination is expected.
 */
package se.valvabex.casino.feature.settings

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object SettingsPafScreen : PafDestination
