/*
 * Wires up the reminders interactor. It binds the internal-state implementation to its interface
 * and builds a RemindersInteractor from the repository, the work manager, the auth-state handler
 * and that shared internal state. It also gives the interactor its own coroutine scope.
 */
package com.valvabex.domain.reminders

import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.scheduler.work.PafWorkManager
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.reminders.RemindersRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class RemindersInteractorInternalComponent {
    /**
     * Declares the implementation as the provider of the interface, so both resolve to the same
     * kind of state holder.
     */
    internal abstract fun RemindersInteractorInternalImpl.bindRemindersInteractorInternal(): RemindersInteractorInternal

    companion object {
        /**
         * Each call makes a new scope on the io context. Its SupervisorJob means one failing child
         * coroutine cancels neither its siblings nor the scope.
         */
        fun provideRemindersInteractor(
            remindersRepository: RemindersRepository,
            pafWorkManager: PafWorkManager,
            coroutineContexts: PafCoroutineContexts,
            remindersInteractorInternal: RemindersInteractorInternal,
            userAuthenticationStateHandler: UserAuthenticationStateHandler,
        ): RemindersInteractor = RemindersInteractor(
            remindersRepository = remindersRepository,
            pafWorkManager = pafWorkManager,
            remindersInteractorInternal = remindersInteractorInternal,
            userAuthenticationStateHandler = userAuthenticationStateHandler,
            interactorScope = CoroutineScope(SupervisorJob() + coroutineContexts.io),
        )
    }
}
