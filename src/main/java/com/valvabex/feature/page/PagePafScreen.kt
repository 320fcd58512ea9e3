/*
 * Serializable page destination whose single field, the slug, selects the page.
 */
package com.valvabex.feature.page

import com.valvabex.core.id.PageSlug
import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data class PagePafScreen(
    val pageSlug: PageSlug,
) : PafDestination
