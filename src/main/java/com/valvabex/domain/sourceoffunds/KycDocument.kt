/*
 * Holds a document's content Uri, an optional file id and a registration flag.
 */
package com.valvabex.domain.sourceoffunds

import android.net.Uri

data class KycDocument(
    val uri: Uri,
    val fileId: String?,
    val isRegistered: Boolean
)
