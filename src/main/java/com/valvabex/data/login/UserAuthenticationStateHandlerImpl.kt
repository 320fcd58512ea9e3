/*
 * Derives an authentication state from the stored player session and publishes it through a
 * StateFlow. A collector started at construction revalidates on every session emission, and
 * isLoggedIn can trigger its own validation. Both paths use validateSession and share a generation
 * counter, so a slower, older validation cannot overwrite a newer result.
 */
package com.valvabex.data.login

import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.PafAppSettings
import com.valvabex.core.storage.PafSettingsStorage
import com.valvabex.core.storage.session.PlayerSession
import com.valvabex.data.login.model.UserAuthentication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicLong

class UserAuthenticationStateHandlerImpl(
    private val sessionStorage: SessionStorage,
    private val loginRepository: LoginRepository,
    private val settingsStorage: PafSettingsStorage,
    val backgroundScope: CoroutineScope,
) : UserAuthenticationStateHandler {

    /**
     * Stays Loading until the first validation finishes.
     */
    private val authState: MutableStateFlow<UserAuthentication> = MutableStateFlow(UserAuthentication.Loading)

    /**
     * Bumped at the start of each validation; a result is published only if no later validation
     * has started since.
     */
    private val validationGeneration = AtomicLong(0)

    /**
     * Collects for as long as backgroundScope is active.
     */
    init {
        backgroundScope.launch {
            sessionStorage.getPlayerSession().collect { session ->
                validateSession(session)
            }
        }
    }

    private suspend fun validateSession(playerSession: PlayerSession?): UserAuthentication {
        val generation = validationGeneration.incrementAndGet()
        // Runs on the background scope's dispatcher, which is the I/O context when the handler is
        // built by DataLoginComponent.
        val currentAuthState = withContext(backgroundScope.coroutineContext) {
            when {
                // A session with a token but pending access requirements also counts as not logged
                // in, and no server check is made.
                playerSession == null || playerSession.token.isEmpty() || playerSession.accessRequirements.requirements.isNotEmpty() -> {
                    val settings: PafAppSettings = settingsStorage.settings.first()
                    UserAuthentication.NotLoggedIn(settings.firstLogin)
                }

                else -> {
                    try {
                        when (loginRepository.isValidSession()) {
                            true -> UserAuthentication.LoggedIn
                            false -> UserAuthentication.Unauthorized
                        }
                    } catch (e: Exception) {
                        // Network or other failures are treated as Unauthorized, not as errors.
                        UserAuthentication.Unauthorized
                    }
                }
            }
        }
        // Both the collector and isLoggedIn write here, so only the most recently started
        // validation sets the published state.
        authState.update { if (generation == validationGeneration.get()) currentAuthState else it }
        // Returned even when it was not published, so isLoggedIn answers from its own check.
        return currentAuthState
    }

    override val userAuthenticationState: StateFlow<UserAuthentication>
        get() = authState

    override suspend fun isLoggedIn(): Boolean {
        // Skips a server round trip when the state is already LoggedIn.
        if (authState.value == UserAuthentication.LoggedIn) {
            return true
        }

        // Reads one current session rather than collecting further emissions.
        val session = sessionStorage.getPlayerSession().first()
        return when (validateSession(session)) {
            is UserAuthentication.LoggedIn -> true
            else -> false
        }
    }
}
