package com.valvabex.data.kycdocumentmanagement.api.repository

import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentBody
import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentStatus
import io.ktor.http.Url

/**
 * The result is one of two outcomes with no error detail, so callers cannot tell why a call
 * failed.
 */
interface KycDocumentManagementRepository {

    /**
     * Calls the KYC document API.
     * @return [KycDocumentStatus.Failure] in case of failure
     *          or [KycDocumentStatus.Success]
     */
    suspend fun kycDocument(
        endpoint: Url,
        token: String,
        body: KycDocumentBody,
    ): KycDocumentStatus
}
