/*
 * Hilt module in the activity-retained component that binds PafAppUpdateManagerImpl to the
 * PafAppUpdateManager interface and supplies Play Core's AppUpdateManager.
 */
package com.valvabex.feature.update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@InstallIn(ActivityRetainedComponent::class)
@Module
internal abstract class CoreFeatureUpdateModule {
    @Binds
    abstract fun providePafAppUpdateManager(
        pafAppUpdateManager: PafAppUpdateManagerImpl,
    ): PafAppUpdateManager

    companion object {
        /**
         * Built from the application context, so it holds no activity reference; with no scope
         * annotation, each injection gets a new instance.
         */
        @Provides
        fun provideAppUpdateManager(
            @ApplicationContext context: Context,
        ): AppUpdateManager = AppUpdateManagerFactory.create(context)
    }
}
