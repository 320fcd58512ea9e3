package com.valvabex.feature.agreements

import com.valvabex.core.navigation.PafNavGraphBuilder
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ElementsIntoSet
import dev.zacsweers.metro.Provides

/**
 * Dependency injection module for the agreements feature.
 * Uses [ElementsIntoSet] to add the agreements navigation graph to the Set of [PafNavGraphBuilder].
 */
@BindingContainer
@ContributesTo(AppScope::class)
class AgreementsModule {

    /**
     * ElementsIntoSet adds each element of the returned set to the shared Set of
     * PafNavGraphBuilder. Other features contribute their own builders to the same set.
     */
    @Provides
    @ElementsIntoSet
    @JvmName("bindAgreementsNavGraphBuilder\$agreements_release")
    internal fun bindAgreementsNavGraphBuilder(agreementsNavGraphBuilder: AgreementsNavGraphBuilder): Set<PafNavGraphBuilder> =
        setOf(agreementsNavGraphBuilder)
}
