/*
 * Wraps the devices navigation graph builder in a one-element set of PafNavGraphBuilder, with
 * wildcards suppressed in its JVM signature.
 */
package se.valvabex.casino.feature.devices

import com.valvabex.core.navigation.PafNavGraphBuilder

class DevicesModule {
    @JvmName("bindSettingsNavGraphBuilder\$devices_release")
    internal fun bindSettingsNavGraphBuilder(
        devicesNavGraphBuilder: DevicesNavGraphBuilder,
    ): Set<@JvmSuppressWildcards PafNavGraphBuilder> = setOf(devicesNavGraphBuilder)
}
