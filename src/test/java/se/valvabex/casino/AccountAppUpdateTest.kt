package se.valvabex.casino

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The in-app update check from the app's start: the login screen offers a flexible update that
 * has waited long enough, downloads it once the user accepts, then installs it on a tap.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AccountAppUpdateTest.PlayStore::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AccountAppUpdateTest {
    @Test
    fun flexibleUpdateDownloadsThenInstalls() = AppDriver().use { app ->
        val store = PlayStore.startDownload(app)
        store.downloadCompletes()
        app.click("Update downloaded")
        assertTrue(store.isInstallSplashScreenVisible)
    }

    /** The device's Play Store: the app's update manager binding gets Play Core's own fake. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayStore {
        companion object {
            lateinit var manager: FakeAppUpdateManager

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).also { manager = it }

            /** From the login screen: a flexible update offered, accepted, and a quarter downloaded. */
            fun startDownload(app: AppDriver): FakeAppUpdateManager {
                val store = manager
                store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
                // The remote config default: a flexible update is offered once it is 3 days old.
                store.setClientVersionStalenessDays(3)
                app.click("Log in")
                // A tap while the login sheet still slides in is lost: tap until the Play Store asks.
                app.waitUntil("the Play Store's update confirmation") {
                    store.isConfirmationDialogVisible.also { if (!it) app.click("Update available") }
                }
                store.userAcceptsUpdate()
                store.downloadStarts()
                store.setTotalBytesToDownload(200)
                store.setBytesDownloaded(50)
                app.waitForText("Downloading the update")
                app.waitForText("25% downloaded")
                return store
            }
        }
    }
}
