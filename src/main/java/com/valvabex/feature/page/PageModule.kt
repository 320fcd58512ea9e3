/*
 * Adds the page feature's navigation graph builder to a Hilt set of builders held in the singleton
 * component.
 */
package com.valvabex.feature.page

import com.valvabex.core.navigation.PafNavGraphBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class PageModule {

    /**
     * ElementsIntoSet merges this one-element set into the multibound Set<PafNavGraphBuilder>, so
     * the page routes join those added by other modules.
     */
    @Provides
    @ElementsIntoSet
    @JvmName("bindPageNavGraphBuilder\$page_release")
    internal fun bindPageNavGraphBuilder(
        pageNavGraphBuilder: PageNavGraphBuilder
    ): Set<PafNavGraphBuilder> = setOf(pageNavGraphBuilder)
}
