/*
 * Drives UsernamePasswordViewModel with a fake LoginRepository that answers logins from a queue
 * and records each clearance cookie, and a fake SessionStorage. Every event goes through send,
 * which idles the Robolectric main looper so the model's coroutines finish before the assertions.
 * The first test follows a Turnstile challenge: the state shows the challenge, a solved token
 * triggers a second login carrying it, and that login's error is shown. The second test checks
 * that a first login with biometrics off waits for completeLogin, while one with biometrics active
 * completes at once.
 */
package com.valvabex.feature.login.username

import android.app.Application
import android.os.Looper
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.session.PafBiometricToken
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.core.storage.session.PlayerSession
import com.valvabex.data.login.LoginRepository
import com.valvabex.data.login.model.UsernameLoginStatus
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsernamePasswordViewModelTest {

    /**
     * Each usernameLogin takes the next queued answer. A call beyond the queue throws
     * NoSuchElementException, because removeFirst fails on an empty ArrayDeque.
     */
    private class Repository(
        val answers: ArrayDeque<UsernameLoginStatus>,
        val biometricActivated: Boolean = false,
    ) : LoginRepository by unused() {
        /**
         * The cookies are kept in call order, so the test can tell which login carried which
         * clearance value.
         */
        val cookies = mutableListOf<String>()
        override suspend fun usernameLogin(username: String, password: String, clearanceCookie: String): UsernameLoginStatus {
            cookies += clearanceCookie
            return answers.removeFirst()
        }
        override suspend fun isBiometricActivated() = biometricActivated
    }

    /**
     * The empty flows mean no stored player session and no biometric token.
     */
    private class Session(val firstTime: Boolean) : SessionStorage by unused() {
        override suspend fun isFirstTimeLogin() = firstTime
        override fun getPlayerSession(): Flow<PlayerSession?> = emptyFlow()
        override fun getBiometricToken(): Flow<PafBiometricToken?> = emptyFlow()
    }

    /**
     * Idling right after construction lets the model's start-up work run before the first event is
     * sent.
     */
    private fun model(repository: Repository, firstTime: Boolean = false) =
        UsernamePasswordViewModel(repository, Session(firstTime)).also { idle() }

    /**
     * Runs the tasks queued on the main looper, which is where the model's coroutines run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sends to the eventSink of the state current at that moment, then idles so the handling has
     * finished before the caller asserts.
     */
    private fun UsernamePasswordViewModel.send(event: LoginUsernameEvent) {
        uiState.value.eventSink(event)
        idle()
    }

    @Test
    fun `a challenged login shows the Turnstile, retries with its cookie and shows a wrong password's message`() {
        // The first login is challenged and the retry fails, so the queue holds exactly those two
        // answers.
        val repository = Repository(
            ArrayDeque(
                listOf(
                    UsernameLoginStatus.TurnstileRequired("site-key", "agent", "https://cookie.example"),
                    UsernameLoginStatus.Error(pafTextOf("Wrong password")),
                ),
            ),
        )
        val model = model(repository)

        // The challenge's site key, agent and cookie URL are expected to reach the screen's
        // Turnstile state unchanged.
        model.send(LoginUsernameEvent.OnLogin)
        assertEquals(TurnstileState.Required("site-key", "agent", "https://cookie.example"), model.uiState.value.turnstile)

        // Solving the challenge is expected to start the second login, which uses up the queued
        // Error answer.
        model.send(LoginUsernameEvent.TurnstileEvent(TurnstileState.Success("clearance")))
        // The first login went out with an empty cookie and the retry with the solved token.
        assertEquals(listOf("", "clearance"), repository.cookies)
        assertEquals(pafTextOf("Wrong password"), model.uiState.value.error)
        // After the failed retry, loading is off and the route stays Idle.
        assertEquals(false, model.uiState.value.isLoading)
        assertEquals(LoginStateRoute.Idle, model.uiState.value.route)
    }

    @Test
    fun `a first login offers biometric enrolment before completing, a later one completes at once`() {
        val requirements = AccessRequirements(listOf(AccessRequirement.SetDepositLimits))

        // firstTime is true and biometrics are off, so the Success is expected to stop at the
        // biometric offer.
        val first = model(Repository(ArrayDeque(listOf(UsernameLoginStatus.Success(requirements)))), firstTime = true)
        first.send(LoginUsernameEvent.OnLogin)
        assertTrue(first.uiState.value.enrollBiometric)
        assertEquals(LoginStateRoute.Idle, first.uiState.value.route)
        // completeLogin is the step that releases the route held back by the offer.
        first.completeLogin()
        assertEquals(LoginStateRoute.Complete(requirements), first.uiState.value.route)

        // Here firstTime is still true, but active biometrics alone suppress the offer.
        val activated = Repository(ArrayDeque(listOf(UsernameLoginStatus.Success(requirements))), biometricActivated = true)
        val later = model(activated, firstTime = true)
        later.send(LoginUsernameEvent.OnLogin)
        assertEquals(false, later.uiState.value.enrollBiometric)
        assertEquals(LoginStateRoute.Complete(requirements), later.uiState.value.route)
    }
}

/** A delegate for the members a test does not use: calling one fails the test. */
private inline fun <reified T : Any> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
