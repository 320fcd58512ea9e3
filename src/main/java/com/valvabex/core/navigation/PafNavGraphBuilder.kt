/*
 * Lets a module add its destinations to a NavGraphBuilder, given the NavController to navigate
 * with.
 */
package com.valvabex.core.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

interface PafNavGraphBuilder {
    fun NavGraphBuilder.graph(
        navController: NavController
    )
}
