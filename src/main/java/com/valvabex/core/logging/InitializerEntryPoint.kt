/*
 * Hilt entry point that lets LoggerInitializer, which App Startup creates without injection,
 * receive its fields from the singleton component.
 */
package com.valvabex.core.logging

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {
    fun inject(initializer: LoggerInitializer)

    companion object {
        fun resolve(context: Context): InitializerEntryPoint {
            // A null applicationContext is rejected with IllegalArgumentException before the
            // lookup.
            val appContext = context.applicationContext ?: throw IllegalArgumentException(
                "Context should be an application context"
            )
            return EarlyEntryPoints.get(appContext, InitializerEntryPoint::class.java)
        }
    }
}
