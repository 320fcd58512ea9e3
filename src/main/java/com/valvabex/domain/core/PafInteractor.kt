package com.valvabex.domain.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

import timber.log.Timber

/**
 * @param P parameter type
 * @param T result core type
 */
abstract class PafInteractor<in P : Any, T> {

    /**
     * Replay keeps the latest params for collectors that start after invoke; DROP_OLDEST lets a
     * newer param replace an unconsumed one. The flow below uses transformLatest, so new params
     * cancel the running createObservable.
     */
    private val paramState: MutableSharedFlow<P> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Executes the interactor logic emitting results with the provided [P].
     * Must be collected by the consumer to activate the interactor
     */
    val flow: Flow<T> = paramState
        .transformLatest { params ->
            emitAll(createObservable(params))
        }

    /**
     * Sets new [P] for [flow]
     */
    operator fun invoke(params: P) {
        // tryEmit never suspends, so invoke can be called from non-suspending code.
        val isSuccess = paramState.tryEmit(params)
        Timber.d("Invoked $params with result: $isSuccess")
    }

    /**
     * Implemented by the child class to return the actual results for the Flow
     */
    abstract fun createObservable(params: P): Flow<T>
}
