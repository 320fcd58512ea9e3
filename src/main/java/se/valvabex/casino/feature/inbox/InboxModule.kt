/*
 * Returns the inbox navigation builder wrapped in a one-element set typed as PafNavGraphBuilder.
 */
package se.valvabex.casino.feature.inbox

import com.valvabex.core.navigation.PafNavGraphBuilder

class InboxModule {
    @JvmName("bindInboxNavGraphBuilder\$inbox_release")
    internal fun bindInboxNavGraphBuilder(
        inboxNavGraphBuilder: InboxNavGraphBuilder
    ): Set<PafNavGraphBuilder> = setOf(inboxNavGraphBuilder)
}
