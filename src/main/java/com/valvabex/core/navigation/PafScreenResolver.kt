package com.valvabex.core.navigation

/**
 * Same signature as PafNavigator.resolve, so a navigator can forward route resolution here.
 */
interface PafScreenResolver {
    /**
     * Converts a [PafScreenRoute] into a navigable destination.
     *
     * @param screen Typed screen route identifying the destination.
     *
     * @return A concrete [PafDestination] implementation.
     */
    fun resolve(screen: PafScreenRoute): PafDestination
}
