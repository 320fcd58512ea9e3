/*
 * Runs the app's authentication and limits API clients against a StubServer created for each test
 * instance. They are wired with the same JSON setup, HTTP client and header builders that the
 * app's modules provide, but with in-memory session storage and a fixed config. Each test makes
 * real HTTP calls inside runBlocking and checks two things: the effect on the client side, meaning
 * the session flow or the environment's maintenance value, and the stub's own state. JUnit builds
 * a new instance per test, so every test gets a fresh server, session and set of clients, and
 * tearDown closes the server.
 */
package com.valvabex.api.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvabex.api.authentication.AuthenticationApiImpl
import com.valvabex.api.authentication.ApiLoginSerializersComponent
import com.valvabex.api.authentication.model.login.SignInStatusApiModel
import com.valvabex.api.authentication.model.login.SignInTicketBodyApiModel
import com.valvabex.api.authentication.model.login.username.PasswordErrorCodeApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginBodyApiModel
import com.valvabex.api.authentication.model.login.username.PasswordLoginStatusApiModel
import com.valvabex.api.core.model.MaintenanceMode
import com.valvabex.api.limits.LimitsApiImpl
import com.valvabex.api.limits.model.SetLimitsBodyApiModel
import com.valvabex.api.limits.model.SetLimitsResultApiModel
import com.valvabex.api.limits.model.deposit.DepositQueuedApiModel
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.config.PafLanguage
import com.valvabex.core.coroutines.AppCoroutineContexts
import com.valvabex.core.session.PafBiometricToken
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.BigDecimalSerializer
import com.valvabex.core.storage.createJson
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.core.storage.session.PlayerSession
import com.valvabex.stubs.StubServer
import io.ktor.http.HttpStatusCode
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.valvabex.casino.PafSeCasinoServerEnvironment

/** The app's API classes, built as the app builds them, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalServerApiTest {
    /**
     * Kotlin runs property initializers in declaration order, so the URL property is set before
     * the environment and clients below are constructed.
     */
    private val server = StubServer(0).start().also { System.setProperty("paf.server.url", it.url) }
    /**
     * This flow is the only state the fake storage keeps. Saving a player session sets it,
     * clearSession sets it to null, and the tests read it to see what the clients stored.
     */
    private val session = MutableStateFlow<PlayerSession?>(null)
    /**
     * Every other storage call is a no-op, and getBiometricToken returns a new null flow on each
     * call.
     */
    private val sessionStorage = object : SessionStorage {
        override suspend fun saveToken(jwtToken: String) = Unit
        override suspend fun savePlayerSession(playerSession: PlayerSession) { session.value = playerSession }
        override suspend fun saveAccessRequirements(accessRequirements: AccessRequirements) = Unit
        override suspend fun saveBiometricToken(biometricToken: PafBiometricToken) = Unit
        override suspend fun clearSession() { session.value = null }
        override suspend fun clearBiometric() = Unit
        override fun getPlayerSession() = session
        override fun getBiometricToken() = MutableStateFlow<PafBiometricToken?>(null)
        override suspend fun isFirstTimeLogin() = false
    }
    private val config = object : PafConfigEnvironment {
        override val isDebug = true
        override val appLanguages = PafLanguage.entries
        override val userAgent = "test"
        override val googlePlayUrl = ""
        override val appSlug = "casino"
        override val versionName = "1.0.0"
        override val versionCode = 1
        override fun enableCrashlytics() = false
        override fun cloudFlareClientId() = ""
        override fun cloudFlareClientSecret() = ""
        override fun zendeskChannelId() = ""
        override val turnstileSiteKey = ""
    }
    private val environment = PafSeCasinoServerEnvironment()
    private val contexts = AppCoroutineContexts()
    /**
     * Combines the serializer modules returned by the app's own providers with a contextual
     * BigDecimal serializer, so that amount fields decode to BigDecimal.
     */
    private val json = createJson(
        ApiSerializerModule().providesDateTimeSerializerModules() + ApiLoginSerializersComponent().providesSerializersModules() +
            SerializersModule { contextual(BigDecimalSerializer) },
    )
    private val httpModule = ApiHttpClientModule()
    /**
     * The header provider uses the same fake storage for trace ids, and its last lambda adds no
     * extra headers.
     */
    private val requestBuilder = MobileApiRequestBuilderImpl(
        environment,
        httpModule.httpClient(httpModule.providesCookieStorage(), json, config, ApplicationProvider.getApplicationContext()),
        MobileApiRequestHeaderProvider(config, BrowserTraceIdProviderImpl(sessionStorage, contexts)) { _, _ -> emptyMap() },
        sessionStorage,
        contexts,
    )
    private val authentication = AuthenticationApiImpl(requestBuilder, sessionStorage)
    private val limits = LimitsApiImpl(requestBuilder)

    /**
     * The system property is cleared together with closing the server, so the next instance sets
     * its own URL.
     */
    @After
    fun tearDown() {
        server.close()
        System.clearProperty("paf.server.url")
    }

    /**
     * Sign-in takes two steps. The password call returns a ticket, and only on Success is that
     * ticket exchanged through signIn, the call whose response stores the session. An Error result
     * returns without making the second call.
     */
    private suspend fun signIn(password: String = "secret-1"): PasswordLoginStatusApiModel {
        val login = authentication.authenticatePassword(PasswordLoginBodyApiModel("anna", password), clearanceCookie = "")
        if (login is PasswordLoginStatusApiModel.Success) authentication.signIn(SignInTicketBodyApiModel(login.signInTicket))
        return login
    }

    @Test
    fun passwordSignInStoresTheSessionAndOnlyTheRightPasswordPasses() = runBlocking {
        // The wrong password gives INVALID_CREDENTIALS, and the session stays null because the
        // second step never runs.
        val wrong = signIn(password = "wrong")
        assertEquals(PasswordErrorCodeApiModel.INVALID_CREDENTIALS, (wrong as PasswordLoginStatusApiModel.Error).errorCode)
        assertNull(session.value)

        signIn()
        assertEquals("p-1001", session.value!!.externalId)
        // The token stored on the client must appear as a key in the stub's session map.
        assertTrue(server.state.sessions.containsKey(session.value!!.token))
    }

    @Test
    fun aDepositLimitReadsBackAndARaiseIsQueued() = runBlocking {
        signIn()
        // The first limit argument is the one read back as daily: here it is 100.
        val set = limits.setDepositLimits(SetLimitsBodyApiModel(BigDecimal(100), null, BigDecimal(1000)))
        assertTrue(set is SetLimitsResultApiModel.Success)
        assertEquals(100, limits.getDepositLimits().daily.amount!!.toInt())

        // Raising daily from 100 to 200 does not take effect at once. The current amount reads
        // back as 100, and 200 appears as a queued future limit.
        limits.setDepositLimits(SetLimitsBodyApiModel(BigDecimal(200), null, BigDecimal(1000)))
        val read = limits.getDepositLimits().daily
        assertEquals(100, read.amount!!.toInt())
        assertEquals(200, (read.queued as DepositQueuedApiModel.DepositQueuedFutureLimit).amount!!.toInt())
    }

    @Test
    fun anUnauthorizedAnswerClearsTheSession() = runBlocking {
        signIn()
        assertNotNull(session.value)
        // Emptying the stub's sessions makes the stored token unknown, so validateSession answers
        // 401, and the client clears the session as a side effect.
        server.state.sessions.clear()

        assertEquals(HttpStatusCode.Unauthorized, authentication.validateSession().status)
        assertNull(session.value)
    }

    @Test
    fun aMaintenanceAnswerSetsTheMaintenanceMode() = runBlocking {
        // No sign-in is needed. The environment's maintenance value follows each answer: it
        // becomes Maintenance while the flag is on and returns to None once it is off.
        server.state.maintenance = true
        authentication.validateSession()
        assertTrue(environment.maintenance.value is MaintenanceMode.Maintenance)

        server.state.maintenance = false
        authentication.validateSession()
        assertEquals(MaintenanceMode.None, environment.maintenance.value)
    }
}
