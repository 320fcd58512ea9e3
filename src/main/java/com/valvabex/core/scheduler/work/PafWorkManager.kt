/*
 * Scheduling contract for PafWorker subclasses. One-time and periodic enqueueing both return the
 * request UUID, which dequeue and observeWork take later. purge and purgeWorkByTag cancel work in
 * bulk.
 */
package com.valvabex.core.scheduler.work

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import java.util.concurrent.TimeUnit

interface PafWorkManager {

    /**
     * In the implementation, a null uniqueEvent queues the work without a unique name.
     */
    fun <T : PafWorker> enqueue(
        worker: Class<T>,
        uniqueEvent: PafUniqueWorkStrategy?,
        workerTag: PafWorkerTag?
    ): UUID

    fun <T : PafWorker> enqueuePeriodic(
        worker: Class<T>,
        interval: Long,
        timeUnit: TimeUnit,
        skipInitialExecution: Boolean,
        uniqueEvent: PafUniqueWorkStrategy,
        workerTag: PafWorkerTag?
    ): UUID

    fun dequeue(workId: UUID): Boolean

    fun purge()

    fun purgeWorkByTag(tag: PafWorkerTag)

    fun observeWork(id: UUID): Flow<WorkInfo>
}
