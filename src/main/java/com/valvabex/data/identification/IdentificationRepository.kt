/*
 * Declares the suspending calls that read a user's identification status, the Kreditz status, and
 * source-of-funds and source-of-wealth data, start a document upload, and submit source-of-wealth
 * answers. Each call returns its own status type instead of raw API models, and must be called
 * from a coroutine.
 */
package com.valvabex.data.identification

import com.valvabex.data.identification.model.sourceoffunds.DocumentType
import com.valvabex.data.identification.model.sourceoffunds.KreditzStatus
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsStatus
import com.valvabex.data.identification.model.sourceoffunds.UploadDocumentStatus
import com.valvabex.data.identification.model.sourceofwealth.SourceOfWealthAnswers
import com.valvabex.data.identification.model.sourceofwealth.SourceOfWealthStatus
import com.valvabex.data.identification.model.sourceofwealth.UpdateSourceOfWealthStatus
import com.valvabex.data.identification.model.status.IdentificationStatus

interface IdentificationRepository {
    suspend fun getStatus(): IdentificationStatus
    suspend fun getKreditz(): KreditzStatus
    suspend fun getSourceOfFunds(): SourceOfFundsStatus
    /**
     * Returns the token and URLs for uploading a document of the given type.
     */
    suspend fun uploadDocument(type: DocumentType): UploadDocumentStatus
    suspend fun getSourceOfWealth(): SourceOfWealthStatus
    suspend fun updateSourceOfWealth(sourceOfWealthAnswers: SourceOfWealthAnswers): UpdateSourceOfWealthStatus
}
