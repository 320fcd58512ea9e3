package se.valvabex.casino.feature.devices

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthComposable

internal class DevicesNavGraphBuilder() : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(
        navController: NavController,
    ) {
        // Registers the devices route (DevicesScreen) for the DevicesPafScreen destination. navController is not used
        // by this graph.
        pafAuthComposable<DevicesPafScreen>(content = DevicesNavGraphBuilderLambda1)
    }
}
