/*
 * A navigation target is either a PafDestination, such as PagePafScreen, or a PafScreenRoute.
 */
package com.valvabex.feature.page

import com.valvabex.core.navigation.PafDestination
import com.valvabex.core.navigation.PafScreenRoute

sealed class PageRoute {
    data class Destination(val route: PafDestination) : PageRoute()

    data class Screen(val screen: PafScreenRoute) : PageRoute()
}
