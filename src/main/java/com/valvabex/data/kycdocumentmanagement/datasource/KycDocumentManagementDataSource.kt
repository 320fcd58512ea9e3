package com.valvabex.data.kycdocumentmanagement.datasource

import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentBodyApiModel
import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentStatusApiModel
import io.ktor.http.Url

/**
 * The endpoint and token are passed per call, so one instance can serve several URLs and sessions.
 */
interface KycDocumentManagementDataSource {
    /**
     * Calls the KYC document API.
     * @return [KycDocumentStatusApiModel.Failure] in case of failure
     *          or [KycDocumentStatusApiModel.Success]
     */
    suspend fun kycDocument(
        endpoint: Url,
        token: String,
        body: KycDocumentBodyApiModel,
    ): KycDocumentStatusApiModel
}
