/*
 * Reads settings as a Flow and changes them through a function that maps the current settings to
 * new ones.
 */
package com.valvabex.core.storage

import kotlinx.coroutines.flow.Flow

interface PafSettingsStorage {
    /** Flow of [PafAppSettings] */
    val settings: Flow<PafAppSettings>

    suspend fun writeSetting(write: suspend (settings: PafAppSettings) -> PafAppSettings): Boolean
}
