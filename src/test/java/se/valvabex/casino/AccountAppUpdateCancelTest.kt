package se.valvabex.casino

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
        val store = AccountAppUpdateTest.PlayStore.startDownload(app)
        store.userCancelsDownload()
        app.waitUntil("the update card gone, with nothing to install") {
            app.texts().none { it == "Downloading the update" || it == "Update downloaded" }
        }
    }
}
