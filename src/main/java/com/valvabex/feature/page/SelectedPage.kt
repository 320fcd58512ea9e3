/*
 * Tracks which page, if any, is chosen: None reports a null slug, and Page a non-null one.
 */
package com.valvabex.feature.page

import com.valvabex.core.id.PageSlug

sealed class SelectedPage {
    abstract val slug: PageSlug?
    data object None: SelectedPage() {
        override val slug: PageSlug? = null
    }
    data class Page(override val slug: PageSlug) : SelectedPage()
}
