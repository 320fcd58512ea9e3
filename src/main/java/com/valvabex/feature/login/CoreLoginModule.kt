/*
 * Hands the login navigation builder to the app as a one-element PafNavGraphBuilder set.
 */
package com.valvabex.feature.login

import com.valvabex.core.navigation.PafNavGraphBuilder

class CoreLoginModule {
    /**
     * Fixes the method's JVM name to the exact string given.
     */
    @JvmName("provideCoreLoginNavGraphBuilder\$login_release")
    internal fun provideCoreLoginNavGraphBuilder(
        gameNavGraphBuilder: CoreLoginNavGraphBuilder,
    ): Set<PafNavGraphBuilder> = setOf(gameNavGraphBuilder)
}
