package se.valvabex.casino

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The lobby's jobs from the app's start against the stubs/ server, along one path: the home
 * page's hero text, another CMS page by its page link (reloaded after it failed to load), a bingo
 * game list page with its game, a link to no screen of the app ignored.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyJobsTest {
    @Test
    fun pagesByTheirLinks() = AppDriver().use { app ->
        val seed = app.server.state.seed
        app.server.state.seed = JsonObject(seed + ("pages" to JsonObject(seed.getValue("pages").jsonObject - "casino")))
        app.waitForText("Log in with BankID to play")
        app.back()
        app.waitForText("Popular games")
        // The hero's rich text shows its markdown rendered.
        app.waitForText("New games every week.")

        app.scrollTo("Casino")
        app.click("Casino")
        app.waitForText("Reload")
        // The offer stays once the page's menu is in as well: the page is not asked for again.
        val offeredAt = System.currentTimeMillis()
        app.waitUntil("three seconds") { System.currentTimeMillis() - offeredAt > 3000 }
        app.waitForText("Reload", seconds = 1)
        app.server.state.seed = seed
        app.click("Reload")
        app.waitForText("Top list")
        app.back()

        app.scrollTo("Bingo")
        app.click("Bingo")
        app.waitForText("Bingo rooms")
        app.waitForText("90 balls")
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.casino.example/nowhere")))
        app.waitForText("90 balls")
    }
}
