/*
 * Drives BankidViewModel with hand-written fakes of LoginRepository and SessionStorage and a
 * Robolectric main looper that the test idles by hand. login builds the model, lets its start-up
 * work run, sends StartSession and idles again, so every status of the fake flow has been handled
 * when it returns. The tests check that a Success waits for the biometric question only on a first
 * login with biometrics off. They also check that a Register status exposes its token and name and
 * leaves the route Idle.
 */
package com.valvabex.feature.login.bankid

import android.app.Application
import android.os.Looper
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.session.PafBiometricToken
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.core.storage.session.PlayerSession
import com.valvabex.data.login.LoginRepository
import com.valvabex.data.login.model.BankidLoginStatus
import com.valvabex.domain.login.BankidInteractor
import com.valvabex.domain.login.BankidInteractorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankidViewModelTest {

    /**
     * The same list must come back unchanged inside LoginStateRoute.Complete.
     */
    private val requirements = AccessRequirements(listOf(AccessRequirement.VerifyPhoneNumber))

    /**
     * It replays answers in order as a finite flow. Any member not overridden here goes to the
     * unused() proxy and throws.
     */
    private class Repository(val answers: List<BankidLoginStatus>, val biometricActivated: Boolean) :
        LoginRepository by unused() {
        override fun bankidLogin(): Flow<BankidLoginStatus> = flowOf(*answers.toTypedArray())
        override suspend fun isBiometricActivated() = biometricActivated
    }

    /**
     * The empty flows mean no stored player session and no biometric token ever arrive.
     */
    private class Session(val firstTime: Boolean) : SessionStorage by unused() {
        override suspend fun isFirstTimeLogin() = firstTime
        override fun getPlayerSession(): Flow<PlayerSession?> = emptyFlow()
        override fun getBiometricToken(): Flow<PafBiometricToken?> = emptyFlow()
    }

    /**
     * Runs the tasks queued on the main looper, where the model's coroutines wait until the test
     * lets them run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts a BankID login that answers [answers] and returns the model once they are handled. */
    private fun login(answers: List<BankidLoginStatus>, biometricActivated: Boolean = false, firstTime: Boolean = false): BankidViewModel {
        val repository = Repository(answers, biometricActivated)
        // One repository backs both the model and the interactor, so both see the same answers and
        // biometric flag.
        val model = BankidViewModel(repository, BankidInteractor(repository), Session(firstTime))
        // The model's start-up work has to run before uiState is read for its eventSink.
        idle()
        model.uiState.value.eventSink(LoginBankidEvent.StartSession(isQrCode = false))
        idle()
        return model
    }

    @Test
    fun `a completed BankID order waits for the enrolment question on a first login only`() {
        val pendingThenDone = listOf(BankidLoginStatus.Pending(null, "Open BankID"), BankidLoginStatus.Success(requirements))

        // On a first login with biometrics off, a Success sets enrollBiometric and keeps the route
        // Idle until completeEnrollBiometric is called.
        val first = login(pendingThenDone, firstTime = true)
        assertEquals(true, first.uiState.value.enrollBiometric)
        assertEquals(LoginStateRoute.Idle, first.uiState.value.completeFlowRoute)
        first.completeEnrollBiometric()
        assertEquals(LoginStateRoute.Complete(requirements), first.uiState.value.completeFlowRoute)

        // With biometrics already activated, the same first login skips the question and completes
        // at once with the requirements.
        val activated = login(pendingThenDone, biometricActivated = true, firstTime = true)
        assertEquals(false, activated.uiState.value.enrollBiometric)
        assertEquals(LoginStateRoute.Complete(requirements), activated.uiState.value.completeFlowRoute)
    }

    @Test
    fun `a Register answer hands the registration token and first name to the screen`() {
        // A Register answer alone, with no Pending before it, is enough to reach the registration
        // state.
        val model = login(listOf(BankidLoginStatus.Register("register-token", "Anna")))
        assertEquals(BankidInteractorState.Registration("register-token", "Anna"), model.uiState.value.interactorState)
        assertEquals(LoginStateRoute.Idle, model.uiState.value.completeFlowRoute)
    }
}

/** A delegate for the members a test does not use: calling one fails the test. */
private inline fun <reified T : Any> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
