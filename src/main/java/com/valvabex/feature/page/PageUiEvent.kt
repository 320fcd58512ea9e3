/*
 * Page events that do not navigate; only OnPageSelected carries data, the chosen menu item.
 */
package com.valvabex.feature.page

import com.valvabex.domain.page.PageMenuInteractorItem

sealed interface PageUiEvent {
    data object Reload : PageUiEvent

    data class OnPageSelected(val page: PageMenuInteractorItem) : PageUiEvent

    data object CheckBettingFreezeState : PageUiEvent
}
