/*
 * Runs as scheduled reminders work. With a valid login session it dispatches a reality-check event
 * with a new random id and reports success. Without one it purges all work tagged REMINDERS and
 * reports failure.
 */
package com.valvabex.domain.reminders

import android.content.Context

import androidx.work.WorkerParameters

import com.valvabex.core.scheduler.event.DispatchEvent
import com.valvabex.core.scheduler.event.EventDispatcher
import com.valvabex.core.scheduler.work.PafWorkManager
import com.valvabex.core.scheduler.work.PafWorker
import com.valvabex.core.scheduler.work.PafWorkerTag
import com.valvabex.data.login.LoginRepository

import java.util.UUID

class RemindersWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val eventDispatcher: EventDispatcher,
    private val loginRepository: LoginRepository,
    private val pafWorkManager: PafWorkManager,
) : PafWorker(
    context = appContext,
    workerParameters = workerParameters,
) {
    override suspend fun doWork(): Result {
        val isValidSession = loginRepository.isValidSession()
        if (isValidSession) {
            // A fresh UUID per run gives each dispatched event its own id, even when runs repeat.
            val dispatchEvent = DispatchEvent.RealityCheckEvent(UUID.randomUUID())
            eventDispatcher.dispatch(dispatchEvent)
            return Result.success()
        }
        // With no valid session, reminders work is removed by tag before the run fails.
        pafWorkManager.purgeWorkByTag(PafWorkerTag.REMINDERS)
        return Result.failure()
    }
}
