/*
 * Registers the home destination in a navigation graph: HomePafScreen is added through
 * pafAuthComposable and renders HomeNavGraphBuilderContent.
 */
package se.valvabex.casino.feature.home

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthComposable

import javax.inject.Inject

/**
 * The constructor has no dependencies, so Hilt can build it for HomeModule's set binding.
 */
class HomeNavGraphBuilder @Inject constructor() : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        pafAuthComposable<HomePafScreen> {
            HomeNavGraphBuilderContent()
        }
    }
}
