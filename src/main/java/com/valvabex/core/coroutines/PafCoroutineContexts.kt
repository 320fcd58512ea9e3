package com.valvabex.core.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Contract defining the dispatchers used throughout coroutine-based work.
 */
interface PafCoroutineContexts {
    /**
     * Dispatcher intended for IO-bound work.
     */
    val io: CoroutineContext
    /**
     * Dispatcher intended for CPU-bound work.
     */
    val default: CoroutineContext
    /**
     * Main-thread dispatcher.
     */
    val main: CoroutineContext
    /**
     * Main-thread dispatcher that runs coroutines immediately when already on the main thread.
     */
    val mainImmediate: CoroutineContext
}
