/*
 * Wires the login layer. An abstract binding exposes the LoginRepository implementation through
 * its interface, and a companion factory builds the authentication state handler with its own
 * long-lived background scope on the I/O context.
 */
package com.valvabex.data.login

import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.PafSettingsStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class DataLoginComponent {
    internal abstract fun providesLoginRepository(loginRepositoryImpl: LoginRepositoryImpl): LoginRepository

    companion object {
        fun provideUserAuthenticationStateHandler(
            sessionStorage: SessionStorage,
            loginRepository: LoginRepository,
            settingsStorage: PafSettingsStorage,
            pafCoroutineContexts: PafCoroutineContexts
        ):
                UserAuthenticationStateHandler {
            // SupervisorJob stops one failed child coroutine from cancelling the scope, which also
            // hosts the handler's session collector.
            return UserAuthenticationStateHandlerImpl(
                sessionStorage = sessionStorage,
                loginRepository = loginRepository,
                settingsStorage = settingsStorage,
                backgroundScope = CoroutineScope(
                    SupervisorJob() + pafCoroutineContexts.io
                ),
            )
        }
    }
}
