/*
 * The AndroidX Hilt WorkManager integration uses this interface to create a ListenableWorker from
 * a context and worker parameters.
 */
package com.valvabex.domain.reminders;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface RemindersWorker_AssistedFactory extends WorkerAssistedFactory {
  ListenableWorker create(Context context, WorkerParameters workerParameters);
}
