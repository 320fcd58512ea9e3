/*
 * Holds a document's Uri, its upload status and a file id that defaults to null.
 */
package com.valvabex.feature.sourceoffunds.documentupload

import android.net.Uri

internal data class Document(
  val uri: Uri,
  val fileId: String? = null,
  val status: UploadStatus,
)
