package com.valvabex.core.storage.session

import kotlinx.coroutines.flow.Flow

/**
 * Storage for the current [PafSessionData].
 */
interface PafSessionDataStorage {

    /**
     * Flow of an instance of [PafSessionData].
     * This will emit values when any update occurs to the values in the [PafSessionData] object.
     */
    val sessionData: Flow<PafSessionData>

    /**
     * Applies write to the stored value and returns false instead of throwing when the update
     * fails.
     */
    suspend fun writeSessionData(
        write: suspend (
            PafSessionData,
        ) -> PafSessionData,
    ): Boolean
}
