package se.valvabex.casino

import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The in-app update from the app's start, its download cancelled in the Play Store: the login
 * screen's update card goes away and asks for no install.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AccountAppUpdateTest.PlayStore::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AccountAppUpdateCancelTest {
    @Test
    fun cancelledDownloadAsksNoInstall() = AppDriver().use { app ->
        val store = AccountAppUpdateTest.PlayStore.manager
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        store.setClientVersionStalenessDays(3)
        app.click("Log in")
        app.waitUntil("the Play Store's update confirmation") {
            store.isConfirmationDialogVisible.also { if (!it) app.click("Update available") }
        }
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.setTotalBytesToDownload(200)
        store.setBytesDownloaded(50)
        app.waitForText("Downloading the update")
        store.userCancelsDownload()
        app.waitUntil("the update card gone, with nothing to install") {
            app.texts().none { it == "Downloading the update" || it == "Update downloaded" }
        }
    }
}
