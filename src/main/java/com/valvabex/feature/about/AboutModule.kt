/*
 * Wraps the about navigation graph builder in a one-element set of PafNavGraphBuilder.
 */
package com.valvabex.feature.about

import com.valvabex.core.navigation.PafNavGraphBuilder

internal class AboutModule {
    @JvmName("bindWithdrawalNavGraphs\$about_release")
    internal fun bindWithdrawalNavGraphs(navGraph: AboutNavGraphBuilder): Set<PafNavGraphBuilder> = setOf(navGraph)
}
