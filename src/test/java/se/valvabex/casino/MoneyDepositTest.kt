package se.valvabex.casino

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * A deposit from the profile against the stubs/ server: payment method, amount (under the
 * method's minimum and over the daily deposit limit each show their message), the provider's page
 * in the web view. The stand-in answers unpaid, so the page stays and the balance with it.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyDepositTest {
    @Test
    fun unpaidDepositLeavesTheBalance() = AppDriver().use { app ->
        app.openTrustlyDeposit()
        app.type("Amount", "50")
        app.waitForText("The lowest amount you can deposit is 100 kr")
        app.type("Amount", "5000")
        app.waitForText("The amount is over your deposit limit of 1 000 kr")
        app.type("Amount", "500")
        app.waitUntil("the amount accepted") { app.texts().none { it.startsWith("The ") } }
        app.click("Deposit")

        app.waitUntil("the deposit sent") { app.deposits().size == 2 }
        val reference = app.deposits().last()["reference"].toString().trim('"')
        app.waitUntil("the provider's page") { app.webUrls().any { it.orEmpty().endsWith("/pay/$reference") } }
        // The gateway answers unpaid while the app polls it: the page stays, the deposit waits.
        val polled = System.currentTimeMillis() + 6000
        app.waitUntil("a few polls") { System.currentTimeMillis() > polled }
        assertEquals("\"WAITING_FOR_USER_INPUT\"", app.deposits().last()["status"].toString())
        app.waitUntil("the page still shown") { app.webUrls().any { it.orEmpty().endsWith("/pay/$reference") } }

        // Back steps out of the flow one step at a time, to the profile, where the balance stays.
        app.waitUntil("the profile again") { "Balance" in app.texts() || false.also { app.back() } }
        app.waitForText("300 kr")
    }
}

/** Logged in, from the profile (balance 300 kr) to the amount step of a Trustly deposit. */
internal fun AppDriver.openTrustlyDeposit() {
    logIn()
    click("Profile")
    waitForText("300 kr")
    click("Deposit")
    click("Choose payment method")
    waitForText("Choose account")
    click("Trustly")
    click("Continue")
}

/** The stub's deposit transactions, oldest first. */
internal fun AppDriver.deposits() = server.state.transactions.filter { it["type"].toString() == "\"DEPOSIT\"" }
