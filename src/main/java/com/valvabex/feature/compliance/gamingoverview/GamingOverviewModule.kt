/*
 * Wraps one GamingOverviewNavGraphBuilder in a single-element set of PafNavGraphBuilder.
 */
package com.valvabex.feature.compliance.gamingoverview

import com.valvabex.core.navigation.PafNavGraphBuilder

class GamingOverviewModule {

    /**
     * JvmSuppressWildcards keeps the JVM return type Set<PafNavGraphBuilder> rather than a
     * wildcard type.
     */
    @JvmName("bindGamingOverviewNavGraphBuilder\$compliance_release")
    internal fun bindGamingOverviewNavGraphBuilder(
        gameNavGraphBuilder: GamingOverviewNavGraphBuilder,
    ): Set<@JvmSuppressWildcards PafNavGraphBuilder> {
        return setOf(
            gameNavGraphBuilder
        )
    }
}
