/*
 * Contract for in-app updates: checkForUpdates reports state as a stream of AppUpdateStatus
 * values, and the remaining calls drive the flexible update.
 */
package com.valvabex.feature.update

import androidx.activity.result.ActivityResultCaller
import kotlinx.coroutines.flow.Flow

interface PafAppUpdateManager {
    fun checkForUpdates(): Flow<AppUpdateStatus>
    fun registerForResult(caller: ActivityResultCaller)
    fun startFlexibleFlow()
    fun completeUpdate()
}
