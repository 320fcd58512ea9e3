/*
 * Turns PafWorkManager calls into androidx WorkManager requests. Each enqueue method builds a
 * request from the worker class, adds the optional tag under its enum name, maps
 * PafUniqueWorkStrategy to a WorkManager policy and returns the request id. dequeue cancels by
 * that id and observeWork follows it. purgeWorkByTag cancels by the tag name, so tags must keep
 * being added as tag.name.
 */
package com.valvabex.core.scheduler.work

import androidx.work.ExistingPeriodicWorkPolicy
import kotlinx.coroutines.flow.filterNotNull
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class PafWorkManagerImpl @Inject constructor(private val workManager: WorkManager) : PafWorkManager {

    override fun <T : PafWorker> enqueue(
        worker: Class<T>,
        uniqueEvent: PafUniqueWorkStrategy?,
        workerTag: PafWorkerTag?
    ): UUID {
        val builder = OneTimeWorkRequest.Builder(worker)

        workerTag?.let { tag -> builder.addTag(tag.name) }

        val workRequest = builder.build()

        // With a strategy the request goes through enqueueUniqueWork. With null it is queued
        // plainly, so any number of copies may coexist.
        uniqueEvent?.let { event ->
            val type = when (event) {
                PafUniqueWorkStrategy.REPLACE_EXISTING -> ExistingWorkPolicy.REPLACE
                PafUniqueWorkStrategy.KEEP_EXISTING -> ExistingWorkPolicy.KEEP
            }
            workManager.enqueueUniqueWork(OneTimeWorkRequest.Builder::class.java.simpleName, type, workRequest)
        } ?: run {
            workManager.enqueue(workRequest)
        }

        Timber.d("Queueing one time work: ${workRequest::class.java.simpleName} \nId: ${workRequest.id} \nTags: ${workRequest.tags}")

        return workRequest.id
    }

    override fun <T : PafWorker> enqueuePeriodic(
        worker: Class<T>,
        interval: Long,
        timeUnit: TimeUnit,
        skipInitialExecution: Boolean,
        uniqueEvent: PafUniqueWorkStrategy,
        workerTag: PafWorkerTag?
    ): UUID {
        val builder = PeriodicWorkRequest.Builder(worker, interval, timeUnit)

        // Delaying by one interval skips the immediate first run. With 15 and MINUTES, the first
        // run comes no earlier than 15 minutes after enqueueing.
        if (skipInitialExecution) builder.setInitialDelay(interval, timeUnit)
        workerTag?.let { tag -> builder.addTag(tag.name) }

        val workRequest = builder.build()
        // When a periodic request is replaced, the existing one is cancelled and the new request
        // is enqueued in its place.
        val type = when (uniqueEvent) {
            PafUniqueWorkStrategy.REPLACE_EXISTING -> ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
            PafUniqueWorkStrategy.KEEP_EXISTING -> ExistingPeriodicWorkPolicy.KEEP
        }

        workManager.enqueueUniquePeriodicWork(workRequest::class.java.simpleName, type, workRequest)

        Timber.d("Queueing periodic work: ${workRequest::class.java.simpleName} \nId: ${workRequest.id} \nTags: ${workRequest.tags}")
        return workRequest.id
    }

    override fun dequeue(workId: UUID): Boolean {
        workManager.cancelWorkById(workId)
        Timber.d("Removing work with id $workId")
        return true
    }

    override fun purge() {
        Timber.d("Purging work manager and scheduled events")
        workManager.cancelAllWork()
    }

    override fun purgeWorkByTag(tag: PafWorkerTag) {
        Timber.d("Purging work manager and scheduled events with tag: $tag")
        workManager.cancelAllWorkByTag(tag.name)
    }

    /**
     * getWorkInfoByIdFlow emits null while no work has this id. filterNotNull drops those values,
     * so collectors only see real states.
     */
    override fun observeWork(id: UUID) = workManager.getWorkInfoByIdFlow(id).filterNotNull()
}
