package se.valvabex.casino

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Deposit limits from the profile menu, logged in: a lower limit holds at once, a raise is queued
 * as the server answers, an invalid amount shows its message; the about page and the history.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResponsibleLimitsTest {
    @Test
    fun depositLimits() = AppDriver().use { app ->
        app.waitForText("Log in with BankID to play")
        app.logIn()
        app.click("Profile")
        app.click("Limits")
        app.waitForText("Deposit limits")
        // The fields show 1 000 each; the last one showing it is the monthly, then weekly, then daily.
        repeat(3) { app.type("1 000", "500") }
        // Loss, deposit and session limits each have a Save: the deposit's is the second.
        app.clickNth("Save", 1)
        app.waitForText("500 kr left")

        app.type("500", "2000")
        app.clickNth("Save", 1)
        app.waitForText("2 000 kr from")

        app.type("500", "abc")
        app.waitForText("Enter a valid amount")
        app.type("abc", "200000")
        app.waitForText("The amount is too high")

        app.click("About deposit limits")
        app.waitForText("A lower limit holds at once")
        app.click("Close sheet")
        app.waitUntil("the about sheet closed") { app.texts().none { it.startsWith("A deposit limit caps") } }
        app.click("Deposit limit history")
        app.waitForText("Raised")
        app.waitForText("Lowered")
    }

    private fun AppDriver.clickNth(text: String, n: Int) {
        waitForText(text)
        val node = nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }[n]
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
