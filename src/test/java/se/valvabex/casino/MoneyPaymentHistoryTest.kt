package se.valvabex.casino

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The payment history from the profile lists the server's transactions, filters them by
 * direction, and pages: the list loads 20 at a time, the older ones as it scrolls.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyPaymentHistoryTest {
    @Test
    fun historyListsFiltersAndPages() = AppDriver().use { app ->
        // 30 deposits in October besides the seed's deposit and withdrawal in November; the
        // oldest (101 kr) is on the second page.
        repeat(30) { i ->
            app.server.state.transactions += listOf(
                "reference" to "old-$i", "created_at" to "2026-10-%02dT10:00:00Z".format(i + 1), "amount" to 101 + i, "type" to "DEPOSIT",
                "method" to "BANK", "provider" to "TRUSTLY", "gateway" to "PPS", "status" to "COMPLETED",
            ).associate { (k, v) -> k to if (v is Int) JsonPrimitive(v) else JsonPrimitive(v as String) }.toMutableMap()
        }
        val amounts = { app.texts().map { it.replace('\u00a0', ' ') }.filter { it.endsWith(" kr") } }
        app.logIn()
        app.click("Profile")
        app.click("Payment history")
        app.waitForText("500 kr")
        app.waitForText("200 kr")

        app.click("Withdrawals")
        app.waitUntil("only the withdrawal") { amounts() == listOf("200 kr") }

        app.click("All")
        app.waitForText("500 kr")
        app.scrollTo("101")
    }
}
