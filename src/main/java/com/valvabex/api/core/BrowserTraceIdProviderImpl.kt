/*
 * Keeps a random UUID as the browser trace id and replaces it whenever the player session has no
 * token. The id lives in a MutableStateFlow, and browserTraceId reads its current value as a
 * string. A coroutine started on the default dispatcher at construction watches the session for
 * the object's lifetime.
 */
package com.valvabex.api.core

import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.session.SessionStorage
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalUuidApi::class)
internal class BrowserTraceIdProviderImpl(
    private val sessionStorage: SessionStorage,
    coroutineContexts: PafCoroutineContexts,
) : BrowserTraceIdProvider {

    /**
     * Seeded at construction, so a valid id exists before the session flow emits anything.
     */
    internal val browserTraceIdFlow = MutableStateFlow(Uuid.random())

    private val defaultScope = CoroutineScope(coroutineContexts.default)

    override val browserTraceId: String
        get() = browserTraceIdFlow.value.toString()

    init {
        defaultScope.launch {
            // A first emission with no session or an empty token also regenerates the id, not only
            // a later logout.
            sessionStorage.getPlayerSession().collect { session ->
                if (session?.token.isNullOrEmpty()) {
                    // When the session is removed then refresh the trace id.
                    browserTraceIdFlow.value = Uuid.random()
                }
            }
        }
    }
}
