package se.valvabex.casino

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Self-exclusion from the profile menu, logged in: a gaming freeze on betting shows on the page,
 * a quick break ends the session, and an account lock for a chosen period keeps the player out.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleSelfExclusionTest {
    @Test
    fun selfExclusion() = AppDriver().use { app ->
        app.logIn()
        app.click("Profile")
        app.scrollTo("Self-exclusion")
        app.click("Self-exclusion")
        app.click("Set gaming freeze")
        app.waitForText("7 days")
        app.toggle("Betting")
        app.click("Set gaming freeze")
        // The page shows when betting is frozen until, in place of "-".
        app.waitUntil("betting frozen on the page") { app.texts().windowed(2).any { it[0] == "Betting" && it[1] != "-" && "2" in it[1] } }
        assertEquals(setOf("BETTING"), app.server.state.freezes.keys)

        app.click("Take a break")
        app.waitForText("Do you want to take a 24 hour break from all games?")
        app.click("Take a break")
        // A break taken hides its button until it ends.
        app.waitUntil("the break taken") { "Take a break" !in app.texts() }

        app.click("Lock account")
        app.click("1 month")
        app.click("3 months")
        app.click("Lock account")
        app.waitForText("Your account is locked")
        // Until three months from now.
        app.waitForText(LocalDate.now().plusDays(90).format(DateTimeFormatter.ofPattern("d MMM, yyyy", Locale.ENGLISH)))
    }

    /** Flips the switch in the row that shows [label] (the switch takes the click, not its label). */
    private fun AppDriver.toggle(label: String) {
        val row = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        row.parent!!.children.dropWhile { it.id != row.id }.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
            .config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
