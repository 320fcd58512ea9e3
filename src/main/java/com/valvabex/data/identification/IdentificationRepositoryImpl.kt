/*
 * Turns each identificationApi response into the matching status type from the data layer. Every
 * public method makes a single API call, matches the sealed result in an exhaustive when, and
 * reduces all failure variants to one Error value. The class keeps no state, so calls can run in
 * any order. Exceptions thrown by the API are not caught here and reach the caller.
 */
package com.valvabex.data.identification

import com.valvabex.api.identification.IdentificationApi
import com.valvabex.api.identification.model.sourceoffunds.DocumentTypeApiModel
import com.valvabex.api.identification.model.sourceoffunds.KreditzStatusApiModel
import com.valvabex.api.identification.model.sourceoffunds.SourceOfFundsOptionApiModel
import com.valvabex.api.identification.model.sourceoffunds.SourceOfFundsStatusApiModel
import com.valvabex.api.identification.model.sourceoffunds.UploadDocumentStatusApiModel
import com.valvabex.api.identification.model.sourceofwealth.GetSourceOfWealth
import com.valvabex.api.identification.model.sourceofwealth.PostSourceOfWealth
import com.valvabex.api.identification.model.status.IdentificationStatusApiModel
import com.valvabex.data.identification.model.sourceoffunds.DocumentType
import com.valvabex.data.identification.model.sourceoffunds.KreditzStatus
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsPendingStatus
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsStatus
import com.valvabex.data.identification.model.sourceoffunds.UploadDocumentStatus
import com.valvabex.data.identification.model.sourceofwealth.SourceOfWealthAnswers
import com.valvabex.data.identification.model.sourceofwealth.UpdateSourceOfWealthStatus
import com.valvabex.data.identification.model.sourceofwealth.mapToRequestBody
import com.valvabex.data.identification.model.sourceofwealth.mapToSourceOfWealth
import com.valvabex.data.identification.model.sourceofwealth.SourceOfWealthStatus
import com.valvabex.data.identification.model.status.IdentificationStatus
import com.valvabex.data.identification.model.status.fromApiModel

/**
 * Adding a variant to any API result type stops compilation until the matching when branch is
 * added, because none of these when expressions has an else branch.
 */
internal class IdentificationRepositoryImpl(
    private val identificationApi: IdentificationApi,
) : IdentificationRepository {

    override suspend fun getStatus(): IdentificationStatus {
        return when (val model = identificationApi.getIdentificationStatus()) {
            is IdentificationStatusApiModel.Success -> model.fromApiModel()
            IdentificationStatusApiModel.Error -> IdentificationStatus.Error
        }
    }

    override suspend fun getKreditz(): KreditzStatus {
        return when (val dataModel = identificationApi.getKreditz()) {
            is KreditzStatusApiModel.Success -> KreditzStatus.Success(dataModel.iframeUrl)
            // Server, permission, authorisation and unknown failures all become the same
            // KreditzStatus.Error, so callers cannot tell them apart.
            KreditzStatusApiModel.InternalServerError,
            KreditzStatusApiModel.MethodNotAllowed,
            KreditzStatusApiModel.Unauthorized,
            KreditzStatusApiModel.Unknown -> KreditzStatus.Error
        }
    }

    override suspend fun getSourceOfFunds(): SourceOfFundsStatus {
        return when (val model = identificationApi.getSourceOfFunds()) {
            is SourceOfFundsStatusApiModel.Success -> SourceOfFundsStatus.Success(
                status = SourceOfFundsPendingStatus.valueOf(model.status.name),
                daysLeft = model.daysLeft,
                options = model.options.map(::toDataModel),
            )

            // NotRequired is kept separate from Error so that callers can skip the step instead of
            // showing a failure.
            SourceOfFundsStatusApiModel.NotRequired -> SourceOfFundsStatus.NotRequired

            SourceOfFundsStatusApiModel.Unauthorized,
            SourceOfFundsStatusApiModel.Unknown -> SourceOfFundsStatus.Error
        }
    }

    override suspend fun getSourceOfWealth(): SourceOfWealthStatus {
        return when (val model = identificationApi.getSourceOfWealth()) {
            is GetSourceOfWealth.Success -> model.mapToSourceOfWealth()
            GetSourceOfWealth.NotRequired -> SourceOfWealthStatus.NotRequired
            GetSourceOfWealth.Unknown -> SourceOfWealthStatus.Error
        }
    }

    override suspend fun updateSourceOfWealth(sourceOfWealthAnswers: SourceOfWealthAnswers): UpdateSourceOfWealthStatus {
        val model = sourceOfWealthAnswers.mapToRequestBody()

        // Anything other than PostSourceOfWealth.Success, whatever the reason, is reported as
        // Error.
        return if (identificationApi.updateSourceOfWealth(model) is PostSourceOfWealth.Success) {
            UpdateSourceOfWealthStatus.Success
        } else {
            UpdateSourceOfWealthStatus.Error
        }
    }

    override suspend fun uploadDocument(type: DocumentType): UploadDocumentStatus {
        // Converts by constant name, so a DocumentType with no same-named DocumentTypeApiModel
        // constant throws before any request is made.
        val documentType = DocumentTypeApiModel.valueOf(type.name)
        return when (val model = identificationApi.uploadDocument(documentType)) {
            is UploadDocumentStatusApiModel.Success -> UploadDocumentStatus.Success(
                model.token,
                model.uploadFileUrl,
                model.registerFileUrl,
            )

            // The details carried by ValidationErrors are dropped here, and the caller gets only
            // Error.
            UploadDocumentStatusApiModel.InternalServerError,
            UploadDocumentStatusApiModel.Unauthorized,
            UploadDocumentStatusApiModel.Unknown,
            is UploadDocumentStatusApiModel.ValidationErrors -> UploadDocumentStatus.Error
        }
    }

    /**
     * with(dataModel) lets the branches read label and description from the smart-cast receiver.
     * Both fields are copied unchanged into the option of the same kind, so DocumentUpload stays
     * DocumentUpload and Kreditz stays Kreditz.
     */
    private fun toDataModel(dataModel: SourceOfFundsOptionApiModel): SourceOfFundsOption {
        return with(dataModel) {
            when (this) {
                is SourceOfFundsOptionApiModel.DocumentUpload -> SourceOfFundsOption.DocumentUpload(
                    label,
                    description
                )

                is SourceOfFundsOptionApiModel.Kreditz -> SourceOfFundsOption.Kreditz(label, description)
            }
        }
    }
}
