/*
 * Grows the stub's popular list to 40 generated games and scrolls its horizontal row until the
 * last one shows. After each scroll it checks that the visible games read in rising order with
 * none twice, so pages joined on scrolling neither repeat nor reorder games.
 */
package se.valvabex.casino

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.Duration
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A game list pages in more games as it scrolls; a bingo list shows its rooms. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LobbyGameListPagingTest {
    @Test
    fun gameListPagesInMoreGames() {
        val app = AppDriver()
        app.use {
            // 40 more popular games: more than the first page holds.
            val seed = app.server.state.seed
            // The first seeded game is the template: each copy changes only slug and name, so it
            // carries every other field the seed's games have.
            val game = seed.getValue("games").jsonArray[0].jsonObject
            // Slugs fruit-1 to fruit-40 and names Fruit 1 to Fruit 40.
            val more = (1..40).map { JsonObject(game + mapOf("slug" to JsonPrimitive("fruit-$it"), "name" to JsonPrimitive("Fruit $it"))) }
            val lists = seed.getValue("game_lists").jsonObject
            // Swaps in the whole seed: games gains the 40 copies, and popular lists only their
            // slugs, so that list holds just Fruit 1 to 40.
            app.server.state.seed = JsonObject(
                seed + mapOf(
                    "games" to JsonArray(seed.getValue("games").jsonArray + more),
                    "game_lists" to JsonObject(lists + ("popular" to JsonArray(more.map { it.getValue("slug") }))),
                ),
            )
            app.waitForText("Log in with BankID to play")
            // Back dismisses the first-launch intro to reach the home page.
            app.back()
            app.waitForText("Fruit 1")
            // Sixty seconds, because more pages load only as scrolling reaches them.
            app.waitUntil("'Fruit 40' paged in", 60) {
                app.texts().any { it == "Fruit 40" }.also { shown ->
                    if (!shown) {
                        // Takes the first horizontally scrollable node as the game row and scrolls
                        // it 600 px to the right.
                        app.nodes().first { SemanticsProperties.HorizontalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
                            .config[SemanticsActions.ScrollBy].action?.invoke(600f, 0f)
                        // Thirty 16 ms frames let the scroll animation finish before the texts are
                        // read.
                        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
                        // Each page follows the one before: the games show in order, none twice.
                        val shownNow = app.texts().filter { it.startsWith("Fruit ") }.map { it.removePrefix("Fruit ").toInt() }
                        // The sorted, de-duplicated copy equals the shown list only when it rises
                        // strictly: [19, 20, 21] passes, while [20, 20] or [21, 20] fails.
                        assertEquals(shownNow.sorted().distinct(), shownNow)
                    }
                }
            }
        }
    }
}
