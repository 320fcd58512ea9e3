/*
 * Declares the suspend calls for identification: overall status, source of funds, Kreditz,
 * document upload, and reading or updating source of wealth, each returning its own API model.
 */
package com.valvabex.api.identification

import com.valvabex.api.identification.model.sourceoffunds.DocumentTypeApiModel
import com.valvabex.api.identification.model.sourceoffunds.KreditzStatusApiModel
import com.valvabex.api.identification.model.sourceoffunds.SourceOfFundsStatusApiModel
import com.valvabex.api.identification.model.sourceoffunds.UploadDocumentStatusApiModel
import com.valvabex.api.identification.model.sourceofwealth.GetSourceOfWealth
import com.valvabex.api.identification.model.sourceofwealth.PostSourceOfWealth
import com.valvabex.api.identification.model.sourceofwealth.SourceOfWealthRequestModel
import com.valvabex.api.identification.model.status.IdentificationStatusApiModel

interface IdentificationApi {
    suspend fun getIdentificationStatus(): IdentificationStatusApiModel
    suspend fun getSourceOfFunds(): SourceOfFundsStatusApiModel
    suspend fun getKreditz(): KreditzStatusApiModel
    /**
     * Only the document type is passed, so no file content travels through this signature.
     */
    suspend fun uploadDocument(type: DocumentTypeApiModel): UploadDocumentStatusApiModel
    suspend fun getSourceOfWealth(): GetSourceOfWealth
    /**
     * The request model is nullable, so a caller may pass null here.
     */
    suspend fun updateSourceOfWealth(sourceOfWealthRequestModel: SourceOfWealthRequestModel?): PostSourceOfWealth
}
