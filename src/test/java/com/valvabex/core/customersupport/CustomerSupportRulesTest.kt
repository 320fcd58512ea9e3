/*
 * Checks the customer support manager under Robolectric against hand-written collaborators. The
 * repository returns whatever serverToken holds, and the auth handler is backed by the authState
 * flow. The feature helper reports only the Zendesk support flag as active, and only when
 * featureOn is true. All coroutine contexts are Dispatchers.Unconfined, so the manager's work runs
 * on the caller's thread and its effects can be asserted as soon as each call returns. Tests
 * reassign serverToken and authState between calls to steer the manager.
 */
package com.valvabex.core.customersupport

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.featureconfig.FeatureTypeFlag
import com.valvabex.core.featureconfig.FeatureTypeValue
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import com.valvabex.data.wallet.CustomerSupportRepository
import com.valvabex.data.wallet.model.CustomerSupportToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.valvabex.casino.PafSeCasinoConfigEnvironment
import zendesk.android.Zendesk
import zendesk.messaging.android.MessagingActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerSupportRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by the handler object and the tests; assigning a new value here is how a test
     * simulates logging out of the app.
     */
    private val authState = MutableStateFlow<UserAuthentication>(UserAuthentication.LoggedIn)
    /**
     * Read on every getZendeskToken call, so a test can swap it between login attempts to make one
     * fail and the next succeed.
     */
    private var serverToken: CustomerSupportToken = CustomerSupportToken.Success("chatbot-token")

    private fun manager(featureOn: Boolean = true) = CustomerSupportManagerImpl(
        context = app,
        coroutineContexts = object : PafCoroutineContexts {
            // Unconfined on all four contexts runs launched work at once in the calling thread,
            // which lets the asserts check Zendesk state right after a call without waiting.
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val mainImmediate = Dispatchers.Unconfined
        },
        customerSupportRepository = object : CustomerSupportRepository {
            override suspend fun getZendeskToken() = serverToken
        },
        userAuthenticationStateHandler = object : UserAuthenticationStateHandler {
            override val userAuthenticationState = authState
            override suspend fun isLoggedIn() = authState.value == UserAuthentication.LoggedIn
        },
        configEnvironment = PafSeCasinoConfigEnvironment(),
        featureTypeHelper = object : FeatureTypeHelper {
            // Every other flag reads as inactive and the Double, Long and String getters throw, so
            // the manager under test is expected to ask for this flag only.
            override fun isFeatureActive(featureTypeFlag: FeatureTypeFlag) =
                featureOn && featureTypeFlag == FeatureTypeFlag.FeatureZendeskCustomerSupport
            override fun getFeatureTypeDoubleValue(featureTypeValue: FeatureTypeValue) = error("unused")
            override fun getFeatureTypeLongValue(featureTypeValue: FeatureTypeValue) = error("unused")
            override fun getFeatureTypeStringValue(featureTypeValue: FeatureTypeValue) = error("unused")
            override suspend fun fetchUpdates() = true
        },
    )

    @Test
    fun `chat opens only once set up and logs in with the server's token`() = runBlocking {
        val manager = manager()
        // Before setup the chat cannot be shown.
        assertFalse(manager.showCustomerSupport())

        manager.setup()
        // An Unknown token makes login return false; the successful retry right after shows that a
        // failed login does not block a later one.
        serverToken = CustomerSupportToken.Unknown
        assertFalse(manager.login())
        serverToken = CustomerSupportToken.Success("chatbot-token")
        assertTrue(manager.login())
        // The JWT handed to the SDK is exactly the string the repository returned.
        assertEquals("chatbot-token", Zendesk.instance.userJwt)

        assertTrue(manager.showCustomerSupport())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MessagingActivity::class.java.name, started.component?.className)
        // The activity is started from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for starts from a non-Activity context.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun `logging out of the app logs out of customer support`() = runBlocking {
        val manager = manager()
        manager.setup()
        assertTrue(manager.login())

        // Only the flow changes here and no manager method is called, so the SDK logout must come
        // from the manager observing userAuthenticationState; Unconfined makes it happen before
        // the next line.
        authState.value = UserAuthentication.NotLoggedIn(appFirstLogin = false)
        assertNull(Zendesk.instance.userJwt)
    }

    @Test
    fun `with the feature off support is neither logged in nor shown`() = runBlocking {
        val manager = manager(featureOn = false)
        manager.setup()
        assertFalse(manager.login())
        assertFalse(manager.showCustomerSupport())
        // With the flag off, no activity was started at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
