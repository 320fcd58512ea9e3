/*
 * Result of a Kreditz request: an error, or success carrying an iframe URL.
 */
package com.valvabex.data.identification.model.sourceoffunds

sealed interface KreditzStatus {

    data object Error : KreditzStatus

    data class Success(
        val iframeUrl: String,
    ) : KreditzStatus
}
