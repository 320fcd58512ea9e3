package com.valvabex.core.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Holds the CoroutineContexts that will be used throughout the application.
 */
data class AppCoroutineContexts(
    override val io: CoroutineContext = Dispatchers.IO,
    override val main: CoroutineContext = Dispatchers.Main,
    override val mainImmediate: CoroutineContext = Dispatchers.Main.immediate,
    override val default: CoroutineContext = Dispatchers.Default
) : PafCoroutineContexts
