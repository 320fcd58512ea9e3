/*
 * Builds a new AppCoroutineContexts with its default dispatchers on each call.
 */
package com.valvabex.core.coroutines

class CoreCoroutineModule {

    fun providesCoroutineScopes(): PafCoroutineContexts {
        return AppCoroutineContexts()
    }
}
