package se.valvabex.casino.feature.selftest

import com.valvabex.core.navigation.PafNavGraphBuilder

/**
 * Provides self-test wiring; the set always holds exactly the builder passed in.
 */
class SelfTestModule {
    // Exposes the self-test navigation graph as a set of graph builders.
    @JvmName("bindSelfTestNavGraphs\$self_risk_assessment_release")
    internal fun bindSelfTestNavGraphs(navGraph: SelfTestNavGraphBuilder): Set<PafNavGraphBuilder> = setOf(navGraph)
}
