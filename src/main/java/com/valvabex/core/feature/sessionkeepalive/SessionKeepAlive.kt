/*
 * Keeps a logged-in user's session alive by asking the session repository to extend it and storing
 * the returned token. An extension runs whenever the authentication state emits LoggedIn. It also
 * runs on lifecycle resume or user interaction, but then at most once per five minutes, timed by
 * lastActivation. All requests run in one IO-backed scope, and their failures go to an exception
 * handler that logs them.
 */
package com.valvabex.core.feature.sessionkeepalive

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.session.SessionStorage
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import com.valvabex.data.session.SessionRepository
import com.valvabex.data.session.model.ExtendSessionStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber

class SessionKeepAlive(
    private val sessionStorage: SessionStorage,
    private val sessionRepository: SessionRepository,
    private val userAuthenticationStateHandler: UserAuthenticationStateHandler,
    coroutineContexts: PafCoroutineContexts,
) : DefaultLifecycleObserver {
    /**
     * Starts in the distant past so the first resume or interaction while logged in always passes
     * the interval check.
     */
    private var lastActivation: Instant = Instant.DISTANT_PAST
    /**
     * SupervisorJob keeps one failed extension from cancelling the state collector or later
     * launches.
     */
    private val coroutineScope =
        CoroutineScope(
            SupervisorJob() + coroutineContexts.io,
        )
    private val coroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) {
                Timber.e(exception, "Unexpected exception from extend session")
            }
        }

    init {
        coroutineScope.launch(coroutineExceptionHandler) {
            // Extensions started here skip the five-minute throttle and leave lastActivation
            // unchanged.
            userAuthenticationStateHandler.userAuthenticationState.collect {
                if (it is UserAuthentication.LoggedIn) {
                    extendSession()
                }
            }
        }
    }

    private fun isLoggedIn(): Boolean {
        return userAuthenticationStateHandler.userAuthenticationState.value ==
            UserAuthentication.LoggedIn
    }

    internal suspend fun extendSession() {
        when (val status = sessionRepository.extendSession()) {
            is ExtendSessionStatus.Success -> sessionStorage.saveToken(status.sessionToken)
            // Unauthorized and Unknown results leave the stored token as it is.
            ExtendSessionStatus.Unauthorized -> Unit
            ExtendSessionStatus.Unknown -> Unit
        }
    }

    private fun maybeExtendSession() {
        val now = Clock.System.now()

        // For example, with activation at 10:00, an interaction at 10:04 is skipped and one at
        // 10:06 launches a request. The stamp is set before launching, so a failed request still
        // holds off retries for five minutes.
        if (isLoggedIn() && now - lastActivation > KEEP_ALIVE_INTERVAL) {
            lastActivation = now

            coroutineScope.launch(coroutineExceptionHandler) {
                extendSession()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        maybeExtendSession()
    }

    fun onUserInteraction() {
        maybeExtendSession()
    }

    companion object {
        private val KEEP_ALIVE_INTERVAL = 5.toDuration(DurationUnit.MINUTES)
    }
}
