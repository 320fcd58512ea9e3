/*
 * Declares how the app gets the list of bundled third-party libraries shown on an about screen.
 */
package com.valvabex.data.about

import com.valvabex.data.about.model.ThirdpartyLibrary

interface ThirdPartyLibrariesRepository {
    suspend fun getLibraries(): List<ThirdpartyLibrary>
}
