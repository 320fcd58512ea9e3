/*
 * Wraps a DataStore of PafSessionData behind the storage interface: reads expose the store's flow,
 * and writes run a read-modify-write update on the io context, reporting success as a Boolean.
 */
package com.valvabex.core.storage.session

import androidx.datastore.core.DataStore
import com.valvabex.core.coroutines.PafCoroutineContexts
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import timber.log.Timber

class PafSessionDataStorageImpl(
    private val dataStore: DataStore<PafSessionData>,
    private val coroutineContexts: PafCoroutineContexts,
) : PafSessionDataStorage {
    override val sessionData: Flow<PafSessionData>
        get() {
            return try {
                dataStore.data
            } catch (e: Throwable) {
                Timber.e(e, "Failed to get paf session data")
                flowOf(PafSessionData())
            }
        }

    override suspend fun writeSessionData(write: suspend (PafSessionData) -> PafSessionData): Boolean = withContext(coroutineContexts.io) {
        try {
            // updateData hands the current stored value to write and persists its result, so true
            // means the new value was saved.
            dataStore.updateData {
                write(it)
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Failed to write paf session data")
            false
        }
    }
}
