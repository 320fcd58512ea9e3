/*
 * Turns a domain KYC document request into the data source's API body and sends it with the
 * caller's endpoint and token. It then maps the returned API status back onto the domain status.
 * Each call is one conversion, one data-source call and one mapping, with no state kept between
 * calls.
 */
package com.valvabex.data.kycdocumentmanagement.repository

import com.valvabex.data.kycdocumentmanagement.api.repository.KycDocumentManagementRepository
import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentBody
import com.valvabex.data.kycdocumentmanagement.api.repository.model.KycDocumentStatus
import com.valvabex.data.kycdocumentmanagement.datasource.KycDocumentManagementDataSource
import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentBodyApiModel
import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentNameApiModel
import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentStatusApiModel
import com.valvabex.data.kycdocumentmanagement.datasource.model.KycDocumentTypeApiModel

import io.ktor.http.Url

class KycDocumentManagementRepositoryImpl(
    private val kycDocumentManagementDataSource: KycDocumentManagementDataSource,
) : KycDocumentManagementRepository {

    override suspend fun kycDocument(
        endpoint: Url,
        token: String,
        body: KycDocumentBody,
    ): KycDocumentStatus {
        // The document and type enums are matched by constant name, so valueOf throws
        // IllegalArgumentException when a domain constant has no API constant of the same name.
        val apiBody = KycDocumentBodyApiModel(
            fileId = body.fileId,
            fileCount = body.fileCount,
            groupId = body.groupId,
            document = KycDocumentNameApiModel.valueOf(body.document.name),
            type = KycDocumentTypeApiModel.valueOf(body.type.name),
            note = body.note,
        )

        // This when has no else branch, so a new API status constant stops compilation here until
        // it is mapped.
        return when (kycDocumentManagementDataSource.kycDocument(endpoint, token, apiBody)) {
            KycDocumentStatusApiModel.Success -> KycDocumentStatus.Success
            KycDocumentStatusApiModel.Failure -> KycDocumentStatus.Failure
        }
    }
}
