/*
 * Navigation events raised from a page, each mapping its payload to a PageRoute through the route
 * getter. Page slugs become a serializable PagePafScreen destination, while games, deposits and
 * withdrawals become PafScreenRoute screens.
 */
package com.valvabex.feature.page

import com.valvabex.core.id.GameSlug
import com.valvabex.core.id.PageSlug
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.data.pages.model.HeroPageTarget

sealed interface PageNavigateUiEvent {
    /**
     * Computed on every access rather than stored, so it takes no part in any data class's equals,
     * hashCode or generated toString.
     */
    val route: PageRoute

    data class Page(val pageSlug: PageSlug) : PageNavigateUiEvent {
        override val route: PageRoute
            get() = PageRoute.Destination(PagePafScreen(pageSlug))
    }

    data class Game(val slug: GameSlug) : PageNavigateUiEvent {
        override val route: PageRoute
            get() = PageRoute.Screen(PafScreenRoute.Game(slug))
    }

    /**
     * Betting and Page targets both open a PagePafScreen destination, while Deposit and Withdrawal
     * map to fixed transaction screens.
     */
    data class HeroButton(val target: HeroPageTarget) : PageNavigateUiEvent {
        override val route: PageRoute
            get() =
                when (target) {
                    is HeroPageTarget.Betting -> PageRoute.Destination(PagePafScreen(target.pageSlug))
                    is HeroPageTarget.Deposit -> PageRoute.Screen(PafScreenRoute.Transaction.Deposit)
                    is HeroPageTarget.Game -> PageRoute.Screen(PafScreenRoute.Game(target.slug))
                    is HeroPageTarget.Page -> PageRoute.Destination(PagePafScreen(target.slug))
                    is HeroPageTarget.Withdrawal -> PageRoute.Screen(PafScreenRoute.Transaction.Withdrawal)
                }
    }

    /**
     * Passes the wrapped screen through unchanged as a Screen route.
     */
    data class OverlayMenuItem(val screen: PafScreenRoute) : PageNavigateUiEvent {
        override val route: PageRoute
            get() = PageRoute.Screen(screen)

        // The wrapped screen route is reported under the name "route".
        override fun toString(): String = "OverlayMenuItem(route=$screen)"
    }
}
