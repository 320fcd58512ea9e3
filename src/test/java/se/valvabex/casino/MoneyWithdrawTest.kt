package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * A withdrawal from the profile against the stubs/ server: amount (more than the balance shows
 * its message), method, the provider, and the status the gateway answers: its reference and the
 * new balance.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyWithdrawTest {
    @Test
    fun withdraw() = AppDriver().use { app ->
        app.logIn()
        app.click("Profile")
        app.waitForText("300 kr")
        app.click("Withdraw")
        // The stub's withdrawal limit is what the balance allows.
        app.waitForText("Daily limit")
        app.type("Amount", "5000")
        app.waitForText("The amount is over your withdrawal limit of 300 kr")
        app.type("Amount", "200")
        app.waitUntil("the amount accepted") { app.texts().none { it.startsWith("The ") } }
        app.click("Continue")
        app.waitUntil("the method page alone") { app.texts().let { "Select withdrawal method" in it && "Amount (SEK)" !in it } }
        app.click("Trustly")
        // The chosen method's button comes in with an animation: let it settle before the tap.
        val settled = System.currentTimeMillis() + 2500
        app.waitUntil("the method chosen") { System.currentTimeMillis() > settled }
        app.click("Withdrawal")

        app.waitForText("New balance")
        val withdrawal = app.server.state.transactions.last()
        app.waitForText(withdrawal["reference"].toString().trim('"'))
        app.waitForText("100 kr")
    }
}
