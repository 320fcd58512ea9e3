package se.valvabex.casino

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Reminders, logged in: the settings (after login, on a new game, the reality-check interval) are
 * saved; once the interval has passed the reminder worker shows the interval sheet, and a game
 * launch the new-game sheet, both with what was bet and won since the login. WorkManager's
 * classes are instrumented so that its clock is Robolectric's (the looper's idleFor moves it).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["androidx.work"])
class ResponsibleRemindersTest {
    @Test
    fun reminders() = AppDriver().use { app ->
        // A device names the app's process after its package when the manifest names none;
        // WorkManager schedules work only in that process.
        app.controller.get().applicationInfo.processName = app.controller.get().packageName
        app.logIn()
        app.click("Profile")
        app.scrollTo("Reminders")
        app.click("Reminders")
        app.waitForText("A reminder shows every 60 minutes while you play.")
        // Each change shows at once and saves all three settings as the screen holds them: the next
        // waits until the last is saved.
        val on = { label: String -> app.node(label).config.getOrNull(SemanticsProperties.Selected) == true }
        app.click("After logging in")
        app.waitUntil("after login saved") { app.server.state.reminders["after_login"] == JsonPrimitive(true) && on("After logging in") }
        app.click("When a game starts")
        app.waitUntil("on a new game saved") { app.server.state.reminders["after_new_game"] == JsonPrimitive(true) && on("When a game starts") }
        app.click("30 minutes")
        app.waitForText("A reminder shows every 30 minutes while you play.")
        app.waitUntil("the interval saved") { app.server.state.reminders["interval"] == JsonPrimitive(30) }
        // Once the save returns, the reminder worker is scheduled anew at that interval.
        val workManager = WorkManager.getInstance(app.controller.get())
        app.waitUntil("the reminder scheduled every 30 minutes") {
            workManager.getWorkInfosByTag("REMINDERS").get().any { it.state == WorkInfo.State.ENQUEUED && it.periodicityInfo?.repeatIntervalMillis == Duration.ofMinutes(30).toMillis() }
        }

        // A round played since the login (the seed's rounds are older and don't count).
        val seed = app.server.state.seed
        val round = JsonObject(seed.getValue("gaming_history").jsonArray[0].jsonObject + mapOf("event_id" to JsonPrimitive("r-now"), "created_at" to JsonPrimitive(Instant.now().toString()), "outgoing_amount" to JsonPrimitive(120), "incoming_amount" to JsonPrimitive(30)))
        app.server.state.seed = JsonObject(seed + ("gaming_history" to JsonArray(seed.getValue("gaming_history").jsonArray + round)))

        // The first run comes one interval after the change: RemindersWorker dispatches a reality
        // check and MainActivity opens the interval sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        app.waitForText("Since you logged in you have bet 120 kr and won 30 kr in")
        app.click("Continue playing")
        app.waitUntil("the interval sheet closed") { app.texts().none { it.startsWith("Since you logged in") } }

        // A game launch shows the new-game sheet (a nickname lets the game start).
        app.server.state.player["nickname"] = JsonPrimitive("anna_plays")
        app.back()
        app.back()
        app.click("Star Fruits")
        app.waitForText("Since you logged in you have bet 120 kr and won 30 kr in")
    }
}
