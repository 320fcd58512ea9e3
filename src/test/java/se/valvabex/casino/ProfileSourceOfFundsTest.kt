package se.valvabex.casino

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The source of funds the server requires, from the profile: the bank check (Kreditz) page loads
 * the stand-in's page in its web view; once the page posts that the user flow is completed, the
 * app shows the check done. Then the document upload: a file picked on the device is uploaded to
 * the upload server and registered there.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowWebViewFeature::class, ShadowWebViewCompat::class])
class ProfileSourceOfFundsTest {
    @Test
    fun kreditzThenDocumentUpload() = AppDriver().use { app ->
        app.logIn()
        app.click("Profile")
        // A status the app doesn't know shows the error view.
        app.server.state.sourceOfFundsStatus = "UNDER_REVIEW"
        app.click("Provide source of funds")
        app.waitForText("Something went wrong")
        app.back()
        app.server.state.sourceOfFundsStatus = null
        app.click("Provide source of funds")
        app.waitForText("Where does your money come from?")
        app.click("Bank check")
        app.waitUntil("the Kreditz page") { app.webHtml().any { "${app.server.url}/kreditz" in it && "kreditzListener.postMessage(" in it } }
        // The page plays out: the frame's page posts that the user flow is completed, the host page passes it on.
        check(ShadowWebViewCompat.post("kreditzListener", """{"status":"completed","case_id":"case-1","message":"User flow completed"}"""))
        app.waitForText("The bank check is done")
        app.click("Close")
        app.waitUntil("the source of funds closed") { "The bank check is done" !in app.texts() }

        // Document upload: the picker's answer is a file of the device's; it is uploaded, then registered.
        val file = Uri.parse("content://com.android.providers.downloads.documents/document/payslip.pdf")
        shadowOf(app.controller.get().contentResolver).registerInputStream(file, "%PDF-1.4 payslip".byteInputStream())
        app.click("Provide source of funds")
        app.click("Upload documents")
        app.waitUntil("the option chosen") { app.texts().count { it == "Upload documents" } == 2 }
        app.click("Upload documents")
        app.click("Choose a file")
        val picker = shadowOf(app.controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(app.controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        app.waitForText(file.toString())
        app.click("Upload")
        app.waitForText("Your documents have been sent")
        assertEquals(1, app.server.state.registeredFiles.size)
        assertEquals("data:;base64," + Base64.getEncoder().encodeToString("%PDF-1.4 payslip".toByteArray()), app.server.state.uploads.values.single())
    }
}
