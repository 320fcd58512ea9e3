/*
 * Starts the real RemoteConfigManager with PafSeCasinoConfigEnvironment in Robolectric. It then
 * pumps the main looper until fetchAndActivate reports completion. With no Firebase servers
 * reachable, the fetch must still finish, and FeatureZendeskCustomerSupport must still read as
 * active.
 */
package com.valvabex.core.featureconfig

import android.app.Application
import android.os.Looper
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelperImpl
import com.valvabex.core.featureconfig.remoteconfig.RemoteConfigManager
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.valvabex.casino.PafSeCasinoConfigEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigStartTest {

    @Test
    fun `the start-up fetch completes without Firebase's servers and the flags keep their defaults`() {
        // Robolectric does not install the manifest's content providers; Android starts Firebase's
        // before the application.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.valvabex.casino.firebaseinitprovider")
        val remoteConfigManager = RemoteConfigManager(PafSeCasinoConfigEnvironment())
        var completed = false
        // The callback only sets a flag, and it runs on the main looper, so it can fire only while
        // the loop below idles that looper.
        remoteConfigManager.fetchAndActivate { completed = true }
        // Allows up to 60 seconds of wall time, polling every 50 ms. idle() runs queued
        // main-looper tasks, and sleep gives background work time to advance.
        val deadline = System.currentTimeMillis() + 60_000
        while (!completed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("fetchAndActivate never completed", completed)
        // Nothing was fetched, so the flag is expected to be active from the manager's defaults
        // alone.
        assertTrue(FeatureTypeHelperImpl(remoteConfigManager).isFeatureActive(FeatureTypeFlag.FeatureZendeskCustomerSupport))
    }
}
