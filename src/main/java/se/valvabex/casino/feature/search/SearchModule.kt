/*
 * Exposes the search graph builder as a one-element set of PafNavGraphBuilder values.
 */
package se.valvabex.casino.feature.search

import com.valvabex.core.navigation.PafNavGraphBuilder

class SearchModule {
    @JvmName("bindSearchNavGraphBuilder\$search_release")
    internal fun bindSearchNavGraphBuilder(searchNavGraphBuilder: SearchNavGraphBuilder): Set<PafNavGraphBuilder> =
        setOf(searchNavGraphBuilder)
}
