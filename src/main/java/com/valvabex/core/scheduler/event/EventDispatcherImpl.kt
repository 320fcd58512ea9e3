/*
 * Publishes each dispatched event to all current collectors of a shared flow, then hands back the
 * event's dispatch id once emission finishes.
 */
package com.valvabex.core.scheduler.event

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class EventDispatcherImpl : EventDispatcher {
    private val eventScope = CoroutineScope(SupervisorJob())
    private val _eventFlow = MutableSharedFlow<DispatchEvent>()
    override var eventFlow: SharedFlow<DispatchEvent> = _eventFlow.asSharedFlow()
    override suspend fun dispatch(
        event: DispatchEvent,
    ): UUID {
        return eventScope.async {
            Timber.d("Emitting event with id ${event.dispatchId}")
            // With no replay or buffer, emit suspends until every current collector takes the
            // event; an event sent while nothing collects is lost.
            _eventFlow.emit(event)
            event.dispatchId
        }.await()
    }
}
