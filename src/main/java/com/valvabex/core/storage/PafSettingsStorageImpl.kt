/*
 * Backs PafSettingsStorage with a DataStore. Reads expose its data flow, and writes run on the io
 * context, returning true on success or false after logging a failure.
 */
package com.valvabex.core.storage

import androidx.datastore.core.DataStore
import com.valvabex.core.coroutines.PafCoroutineContexts
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class PafSettingsStorageImpl(
    private val dataStore: DataStore<PafAppSettings>,
    private val coroutineContexts: PafCoroutineContexts
) : PafSettingsStorage {

    override val settings: Flow<PafAppSettings>
        get() = try {
            // If getting dataStore.data throws, callers get a one-item flow holding the default
            // settings.
            dataStore.data
        } catch (ex: Throwable) {
            Timber.e(ex, "Failed to get settings")
            flowOf(PafAppSettings())
        }

    override suspend fun writeSetting(
        write: suspend (settings: PafAppSettings) -> PafAppSettings
    ): Boolean = withContext(coroutineContexts.io) {
        try {
            // updateData passes the stored settings to write and persists whatever it returns.
            dataStore.updateData(write)
            true
        } catch (ex: Throwable) {
            // If the coroutine was cancelled, this rethrows, so cancellation is neither logged nor
            // turned into false.
            coroutineContext.ensureActive()
            Timber.e(ex, "Failed to write settings")
            false
        }
    }
}
