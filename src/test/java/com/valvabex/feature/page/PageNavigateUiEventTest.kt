/*
 * Checks the route each PageNavigateUiEvent yields. A page slug stays inside the page feature as a
 * Destination, while a game, a deposit and a withdrawal leave it as app-level Screen routes. Hero
 * buttons are expected to route by their target in the same way as the plain events.
 */
package com.valvabex.feature.page

import android.app.Application
import com.valvabex.core.id.GameSlug
import com.valvabex.core.id.PageSlug
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.data.pages.model.HeroPageTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageNavigateUiEventTest {

    @Test
    fun `pages stay in the page feature and games open the game screen`() {
        // A page event wraps its slug in a PagePafScreen destination.
        assertEquals(
            PageRoute.Destination(PagePafScreen(PageSlug("live"))),
            PageNavigateUiEvent.Page(PageSlug("live")).route,
        )
        assertEquals(
            PageRoute.Screen(PafScreenRoute.Game(GameSlug("starburst"))),
            PageNavigateUiEvent.Game(GameSlug("starburst")).route,
        )
    }

    @Test
    fun `hero buttons route by their target`() {
        // This local helper reduces each case to the route of a hero button with the given target.
        fun route(target: HeroPageTarget) = PageNavigateUiEvent.HeroButton(target).route

        assertEquals(PageRoute.Screen(PafScreenRoute.Transaction.Deposit), route(HeroPageTarget.Deposit))
        assertEquals(PageRoute.Screen(PafScreenRoute.Transaction.Withdrawal), route(HeroPageTarget.Withdrawal))
        // The Betting target's second argument, "live", does not appear in the expected route;
        // only its page slug does.
        assertEquals(
            PageRoute.Destination(PagePafScreen(PageSlug("sport"))),
            route(HeroPageTarget.Betting(PageSlug("sport"), "live")),
        )
        assertEquals(
            PageRoute.Screen(PafScreenRoute.Game(GameSlug("slot"))),
            route(HeroPageTarget.Game(GameSlug("slot"))),
        )
    }
}
