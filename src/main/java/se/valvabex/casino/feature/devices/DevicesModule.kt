package se.valvabex.casino.feature.devices

import com.valvabex.core.navigation.PafNavGraphBuilder

class DevicesModule {
    internal fun bindSettingsNavGraphBuilder(
        devicesNavGraphBuilder: DevicesNavGraphBuilder,
    ): Set<@JvmSuppressWildcards PafNavGraphBuilder> = setOf(devicesNavGraphBuilder)
}
