package com.valvabex.feature.game

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafAuthWrapper
import com.valvabex.core.navigation.PafNavGraphBuilder

class GameNavGraphBuilder(private val serverEnvironment: PafServerEnvironment) : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        // The ".*" prefix lets any leading path before /game match, on the host read from
        // serverEnvironment.
        composable<GamePafScreen>(
            typeMap = GamePafScreen.typeMap,
            deepLinks = listOf(".*/game").flatMap { path ->
                val full = serverEnvironment.host()
                listOf(
                    navDeepLink<GamePafScreen>(
                        basePath = "https://$full/$path",
                        typeMap = GamePafScreen.typeMap,
                    ),
                    navDeepLink<GamePafScreen>(
                        basePath = "https://www.$full/$path",
                        typeMap = GamePafScreen.typeMap,
                    ),
                )
            }
        ) {
            PafAuthWrapper {
                PafGameScreen()
            }
        }
    }
}
