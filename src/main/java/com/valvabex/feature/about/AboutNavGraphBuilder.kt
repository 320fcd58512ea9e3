/*
 * Registers the about screen as a Compose navigation destination whose type-safe route is the
 * serializable AboutPafScreen object.
 */
package com.valvabex.feature.about

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valvabex.core.navigation.PafNavGraphBuilder

class AboutNavGraphBuilder : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(navController: NavController) {
        composable<AboutPafScreen>(content = aboutNavGraphBuilderLambda1)
    }
}
