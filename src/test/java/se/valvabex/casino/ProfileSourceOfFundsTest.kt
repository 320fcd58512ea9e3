package se.valvabex.casino

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The source of funds the server requires, from the profile: the bank check (Kreditz) page loads
 * the stand-in's page in its web view; once the page posts that the user flow is completed, the
 * app shows the check done.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowWebViewFeature::class, ShadowWebViewCompat::class])
class ProfileSourceOfFundsTest {
    @Test
    fun kreditzThenDocumentUpload() = AppDriver().use { app ->
        app.logIn()
        app.click("Profile")
        app.click("Provide source of funds")
        app.waitForText("Where does your money come from?")
        app.click("Bank check")
        app.waitUntil("the Kreditz page") { app.webHtml().any { "${app.server.url}/kreditz" in it } }
        check(ShadowWebViewCompat.post("kreditzListener", """{"status":"completed","case_id":"case-1","message":"User flow completed"}"""))
        app.waitForText("The bank check is done")
    }
}
