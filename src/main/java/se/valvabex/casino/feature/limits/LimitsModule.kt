/*
 * Contributes the limits navigation builder as a one-element set of nav graph builders.
 */
package se.valvabex.casino.feature.limits

import com.valvabex.core.navigation.PafNavGraphBuilder

class LimitsModule {
    @JvmName("bindLimitsNavGraphBuilder\$limits_release")
    internal fun bindLimitsNavGraphBuilder(limitsNavGraphBuilder: LimitsNavGraphBuilder): Set<PafNavGraphBuilder> =
        setOf(limitsNavGraphBuilder)
}
