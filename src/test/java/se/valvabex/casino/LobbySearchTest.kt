package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Search from the app's start: the games summary, a word that finds a game, one that finds none. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbySearchTest {
    @Test
    fun searchGamesByAWord() = AppDriver().use { app ->
        app.waitForText("Log in with BankID to play")
        app.back()
        app.click("Search")
        // The summary: every game counted, its filters offered.
        app.waitForText("Number of games: 3")
        app.waitForText("Supplier")

        app.type("Number of games", "star")
        app.click("Show results")
        app.waitForText("Star Fruits")
        app.waitForText("Number of games: 1")

        app.type("Number of games", "zzz")
        app.waitForText("No games match your search.")
        app.waitForText("Number of games: 0")
    }
}
