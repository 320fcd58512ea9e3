package se.valvabex.casino

import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Gaming history from the profile menu, logged in: the rounds page in as the list scrolls, a
 * product group shows only its rounds, and the financial summary follows the chosen period.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleGamingHistoryTest {
    @Test
    fun gamingHistory() = AppDriver().use { app ->
        // 40 more slot rounds, 60 days old: more than the first page holds.
        val seed = app.server.state.seed
        val round = seed.getValue("gaming_history").jsonArray[0].jsonObject
        // A round of the first's kind, [days] old: bet 10 kr and won [zero].
        fun lost(id: String, name: String, days: Long, zero: BigDecimal) = JsonObject(round + mapOf("event_id" to JsonPrimitive(id), "product_name" to JsonPrimitive(name), "created_at" to JsonPrimitive(Instant.now().minus(Duration.ofDays(days)).toString()), "outgoing_amount" to JsonPrimitive(10), "incoming_amount" to JsonPrimitive(zero)))
        val more = (1..40).map { lost("r-$it", "Round $it", 60, BigDecimal.ZERO) }
        // One more, older than a year, with a zero written with decimals.
        val old = lost("r-old", "Old round", 400, BigDecimal("0.00"))
        app.server.state.seed = JsonObject(seed + ("gaming_history" to JsonArray(seed.getValue("gaming_history").jsonArray + more + old)))
        app.logIn()
        app.click("Profile")
        app.scrollTo("Gaming history")
        app.click("Gaming history")
        // The summary is for the year by default: 40 x 10 + 50 + 100 bet, 80 won.
        app.waitForText("550 kr")
        app.waitForText("\u2212470 kr")
        // The last 30 days hold no rounds.
        app.click("Month")
        app.waitUntil("the month's summary") { app.texts().windowed(2).any { (label, amount) -> label == "Bets" && amount.filter(Char::isLetterOrDigit) == "0kr" } }
        app.click("Casino")
        app.scrollTo("Blackjack")
        app.waitUntil("only casino rounds") { "Star Fruits" !in app.texts() }
        // Opened again: all rounds, paged in as the list scrolls, each once.
        app.back()
        app.waitUntil("the profile menu") { "Year" !in app.texts() }
        app.click("Gaming history")
        app.scrollInOrder("Round", 40)
        app.scrollTo("Old round")
        app.waitUntil("the old round's no-win label") { "No win" in app.texts().dropWhile { it != "Old round" }.take(8) }
    }
}
