/*
 * Wraps a KycDocument as a successful or failed upload, exposing it through one shared property.
 */
package com.valvabex.domain.sourceoffunds

sealed class DocumentUploadResult {
    abstract val document: KycDocument

    data class Success(override val document: KycDocument) : DocumentUploadResult()
    data class Error(override val document: KycDocument) : DocumentUploadResult()
}
