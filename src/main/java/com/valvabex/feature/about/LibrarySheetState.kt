/*
 * Either an open sheet holding one third-party library, or a closed sheet.
 */
package com.valvabex.feature.about

import com.valvabex.data.about.model.ThirdpartyLibrary

sealed class LibrarySheetState {
    data class Open(val library: ThirdpartyLibrary): LibrarySheetState()
    data object Closed : LibrarySheetState()
}
