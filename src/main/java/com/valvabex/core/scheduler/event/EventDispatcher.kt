package com.valvabex.core.scheduler.event

import java.util.UUID
import kotlinx.coroutines.flow.SharedFlow

/**
 * EventDispatcher provides an Service which allows one to dispatch and observe events
 */
interface EventDispatcher {
    val eventFlow: SharedFlow<DispatchEvent>
    /**
     * Suspends until the event is emitted, then returns the event's own dispatchId.
     */
    suspend fun dispatch(event: DispatchEvent): UUID
}
