/*
 * Builds UserAuthenticationStateHandlerImpl from Proxy-based SessionStorage, PafSettingsStorage
 * and LoginRepository objects. Each answers only the method the test needs and throws on any
 * other. The scope is Unconfined, so the handler's start-up work has run by the time the
 * constructor returns. serverChecks counts calls to isValidSession, showing when the handler asks
 * the server.
 */
package com.valvabex.data.login

import com.valvabex.core.id.MessageId
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.PafAppSettings
import com.valvabex.core.storage.PafSettingsStorage
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.core.storage.session.PlayerSession
import com.valvabex.data.login.model.UserAuthentication
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginStateRulesTest {

    private var serverChecks = 0

    /**
     * Each answer lambda calls error(name) for methods it does not expect, so an unplanned call
     * throws with the method's name.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * The settings always report firstLogin as false, which is why the not-logged-in states here
     * carry appFirstLogin = false.
     */
    private fun handler(session: PlayerSession?, server: () -> Boolean): UserAuthenticationStateHandlerImpl {
        val sessions = fake<SessionStorage> { name -> if (name == "getPlayerSession") flowOf(session) else error(name) }
        val settings = fake<PafSettingsStorage> { name -> if (name == "getSettings") flowOf(PafAppSettings(firstLogin = false)) else error(name) }
        val login = fake<LoginRepository> { name ->
            if (name == "isValidSession") { serverChecks++; server() } else error(name)
        }
        // Unconfined runs the handler's start-up work in place, so userAuthenticationState is
        // already settled when a test reads it right after construction.
        return UserAuthenticationStateHandlerImpl(sessions, login, settings, CoroutineScope(Dispatchers.Unconfined))
    }

    private fun session(token: String = "jwt", requirements: List<AccessRequirement> = emptyList()) =
        PlayerSession(AccessRequirements(requirements), token, "player-1")

    @Test
    fun `no session, an empty token or open access requirements are not logged in, without asking the server`() {
        val pending = listOf(AccessRequirement.AcceptRadarMessage(MessageId("1"), "Subject", "Body"))
        // Three stored states: no session, an empty token, and a session with a pending
        // AcceptRadarMessage requirement.
        for (stored in listOf(null, session(token = ""), session(requirements = pending))) {
            // The server would accept the session, so a not-logged-in result can come only from
            // the local checks.
            val handler = handler(stored) { true }
            assertFalse(runBlocking { handler.isLoggedIn() })
            assertEquals(UserAuthentication.NotLoggedIn(appFirstLogin = false), handler.userAuthenticationState.value)
        }
        assertEquals(0, serverChecks)
    }

    @Test
    fun `a stored session is logged in only when the server accepts it, and then is not checked again`() {
        val accepted = handler(session()) { true }
        assertEquals(UserAuthentication.LoggedIn, accepted.userAuthenticationState.value)
        // Construction has already checked the session with the server; isLoggedIn must reuse that
        // result without asking again.
        val checksAfterStart = serverChecks
        assertTrue(runBlocking { accepted.isLoggedIn() })
        assertEquals(checksAfterStart, serverChecks)

        assertEquals(UserAuthentication.Unauthorized, handler(session()) { false }.userAuthenticationState.value)
        // An exception while checking is treated the same as a rejection.
        assertEquals(UserAuthentication.Unauthorized, handler(session()) { throw IllegalStateException("offline") }.userAuthenticationState.value)
    }
}
