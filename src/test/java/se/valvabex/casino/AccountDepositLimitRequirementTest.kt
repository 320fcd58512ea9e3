package se.valvabex.casino

import java.math.BigDecimal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The post-login requirement: with no deposit limit set, logging in shows the requirement screen;
 * the limits set through it reach the server and the login completes.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountDepositLimitRequirementTest {
    @Test
    fun depositLimitRequirementSetsLimitsThenLogsIn() = AppDriver().use { app ->
        app.openUsernameLogin()
        app.submitLogin()
        app.click("Skip")
        app.waitForText("Set your deposit limits", 60)
        app.type("Daily limit", "1000")
        app.type("Weekly limit", "2000")
        app.type("Monthly limit", "3000")
        app.click("Save")
        val daily = app.server.state.limits.getValue("deposit").getValue("daily")
        app.waitUntil("the daily deposit limit set") { daily.amount == BigDecimal(1000) || daily.queued == BigDecimal(1000) }
        val monthly = app.server.state.limits.getValue("deposit").getValue("monthly")
        app.waitUntil("the monthly deposit limit set") { monthly.amount == BigDecimal(3000) }
        // The logged-in home: its bottom bar holds Profile.
        app.waitForText("Profile", 60)
    }
}
