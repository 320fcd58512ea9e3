package com.valvabex.core.scheduler.work

import android.content.Context
import androidx.work.WorkManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * This is a component specifically for work manager
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class PafWorkerComponent {

    /**
     * Hilt supplies PafWorkManagerImpl wherever PafWorkManager is injected.
     */
    @Binds
    internal abstract fun bindPafWorkManager(workManager: PafWorkManagerImpl): PafWorkManager

    companion object {
        @Provides
        internal fun provideWorkManager(
            @ApplicationContext context: Context
        ): WorkManager = WorkManager.getInstance(context)
    }
}
