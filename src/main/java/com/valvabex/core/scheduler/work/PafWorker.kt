package com.valvabex.core.scheduler.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Abstract PafWorker class that extends CoroutineWorker.
 */
abstract class PafWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters)
