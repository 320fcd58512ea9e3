package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * A deposit the test marks paid at the provider's stand-in (the app can't): the app's polling
 * sees it completed, shows the new balance, and the profile's balance has risen.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyDepositPaidTest {
    @Test
    fun paidDepositRaisesTheBalance() = AppDriver().use { app ->
        app.openTrustlyDeposit()
        app.click("500")
        app.click("Deposit")
        app.waitUntil("the deposit sent") { app.deposits().size == 2 }
        app.server.state.setPaid(app.deposits().last()["reference"].toString().trim('"'))

        app.waitForText("New balance", 60)
        app.waitForText("800 kr")
        app.click("Close")
        app.waitForText("Balance")
        app.waitForText("800 kr")
    }
}
