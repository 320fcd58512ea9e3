/*
 * Adapts the withdrawal endpoints of TransactionApi to the data-layer models. Each public method
 * makes one API call and converts the result into data classes, usually by matching enum constants
 * by name with valueOf. Private extension mappers handle accounts, their attributes and the
 * outgoing request body. Withdrawal methods are cut down to a fixed provider set after mapping.
 * Iframe submission results are given access headers for their URL from the header provider. The
 * class keeps no state between calls other than its two injected collaborators.
 */
package com.valvabex.data.transaction

import com.valvabex.core.id.TransactionReference
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider
import com.valvabex.api.transaction.TransactionApi
import com.valvabex.api.transaction.model.accounts.withdrawal.WithdrawalAccountApiModel
import com.valvabex.api.transaction.model.accounts.withdrawal.WithdrawalAccountAttributesApiModel
import com.valvabex.api.transaction.model.gateway.GetWithdrawalGatewayReferenceApiModel
import com.valvabex.api.transaction.model.methods.MethodProviderApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModel
import com.valvabex.api.transaction.model.request.withdrawal.PostWithdrawalApiModel
import com.valvabex.api.transaction.model.request.withdrawal.WithdrawalRequestBodyApiModel
import com.valvabex.api.transaction.model.requirements.WithdrawalRequirementApiModel
import com.valvabex.data.transaction.model.accounts.VerificationStatus
import com.valvabex.data.transaction.model.accounts.withdrawal.WithdrawalAccount
import com.valvabex.data.transaction.model.accounts.withdrawal.WithdrawalAccountAttributes
import com.valvabex.data.transaction.model.gateway.TransactionReferenceStatus
import com.valvabex.data.transaction.model.gateway.WithdrawalGatewayReference
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.methods.TransactionMethodType
import com.valvabex.data.transaction.model.methods.WithdrawalMethod
import com.valvabex.data.transaction.model.request.withdrawal.SubmitWithdrawalResponse
import com.valvabex.data.transaction.model.request.withdrawal.WithdrawalRequestBody
import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

class WithdrawalRepositoryImpl(
    private val transactionApi: TransactionApi,
    private val cloudflareAccessHeaderProvider: CloudflareAccessHeaderProvider,
) : WithdrawalRepository {
    companion object {
        /**
         * Only providers in this set are kept by getWithdrawalMethods; a method with any other
         * provider is dropped even though its mapping succeeded.
         */
        private val SUPPORTED_METHODS =
            setOf(
                TransactionMethodProvider.SWISH,
                TransactionMethodProvider.TRUSTLY,
            )
    }

    /**
     * Copies every attribute field unchanged; no field is validated or converted.
     */
    private fun WithdrawalAccountAttributesApiModel.mapToDataModel() =
        WithdrawalAccountAttributes(
            phoneNumber = phoneNumber,
            email = email,
            cardNumber = cardNumber,
            cardHolder = cardHolder,
            cardType = cardType,
            expiryDate = expiryDate,
            iban = iban,
        )

    /**
     * Gateway and provider are translated by constant name, so valueOf throws
     * IllegalArgumentException if the API enum has no constant with the same name.
     */
    private fun WithdrawalRequestBody.toApiModel() =
        WithdrawalRequestBodyApiModel(
            gateway = TransactionMethodGatewayApiModel.valueOf(gateway.name),
            amount = amount,
            provider = MethodProviderApiModel.valueOf(provider.name),
            accountId = accountId,
            phoneNumber = phoneNumber,
        )

    /**
     * Attributes go through mapToDataModel, and verification status is matched by constant name,
     * which throws if the data enum lacks that name.
     */
    private fun WithdrawalAccountApiModel.toDataModel() =
        WithdrawalAccount(
            id = id,
            name = name,
            lastUsed = lastUsed,
            lastSuccess = lastSuccess,
            attributes = attributes.mapToDataModel(),
            kycDocumentToken = kycDocumentToken,
            verificationStatus = VerificationStatus.valueOf(verificationStatus.name),
        )

    /**
     * Converts the gateway to its API enum by name, fetches the reference and turns each result
     * variant into the matching data variant.
     */
    override suspend fun getWithdrawalGatewayReference(
        gateway: TransactionMethodGateway,
        reference: TransactionReference,
    ): WithdrawalGatewayReference {
        // The when is an expression, so each result type must map to a return value. For Success,
        // all fields are copied, and method and status are converted by name.
        return when (
            val reponse = transactionApi.getWithdrawalGatewayReference(TransactionMethodGatewayApiModel.valueOf(gateway.name), reference)
        ) {
            is GetWithdrawalGatewayReferenceApiModel.Success ->
                WithdrawalGatewayReference.Success(
                    reference = reponse.reference,
                    createdTime = reponse.createdTime,
                    amount = reponse.amount,
                    currency = reponse.currency,
                    method = TransactionMethodType.valueOf(reponse.method.name),
                    methodName = reponse.methodName,
                    status = TransactionReferenceStatus.valueOf(reponse.status.name),
                )

            is GetWithdrawalGatewayReferenceApiModel.BadRequest ->
                WithdrawalGatewayReference.BadRequest(reponse.errors)

            // Unknown is matched by identity rather than with is, so the API must expose it as a
            // single object.
            GetWithdrawalGatewayReferenceApiModel.Unknown -> WithdrawalGatewayReference.Unknown
        }
    }

    /**
     * Mapping runs before filtering, so gateway, type and provider are converted with valueOf for
     * every returned method, including ones later removed. One unmatched name throws and fails the
     * whole call. Example: with providers SWISH, TRUSTLY and a third one outside
     * SUPPORTED_METHODS, two methods are returned, in their original order.
     */
    override suspend fun getWithdrawalMethods(): List<WithdrawalMethod> =
        transactionApi
            .getWithdrawalMethods()
            .methods
            .map { methodApiModel ->
                WithdrawalMethod(
                    gateway = TransactionMethodGateway.valueOf(methodApiModel.gateway.name),
                    type = TransactionMethodType.valueOf(methodApiModel.type.name),
                    provider = TransactionMethodProvider.valueOf(methodApiModel.provider.name),
                    accounts = methodApiModel.accounts.map { it.toDataModel() },
                    minAmount = methodApiModel.minAmount,
                    maxAmount = methodApiModel.maxAmount,
                    canAddAccount = methodApiModel.canAddAccount,
                    iframeUrl = methodApiModel.iframeUrl,
                )
            }.filter { method -> SUPPORTED_METHODS.contains(method.provider) }

    /**
     * Maps each requirement one to one and keeps the API's order. An empty list stays empty.
     */
    override suspend fun getWithdrawalRequirements(): List<WithdrawalRequirement> =
        transactionApi
            .getWithdrawalRequirements()
            .requirements
            .map { requirement ->
                when (requirement) {
                    WithdrawalRequirementApiModel.SourceOfFundsBlock -> WithdrawalRequirement.SourceOfFundsBlock
                    WithdrawalRequirementApiModel.SourceOfFundsRequired -> WithdrawalRequirement.SourceOfFundsRequired
                    WithdrawalRequirementApiModel.SourceOfWealthRequired -> WithdrawalRequirement.SourceOfWealthRequired
                    // Unlike the other branches, this pairing is not name for name: the API's
                    // block value becomes the data layer's requirement value.
                    WithdrawalRequirementApiModel.VerifyEmailBlock -> WithdrawalRequirement.VerifyEmailRequirement
                    WithdrawalRequirementApiModel.Unknown -> WithdrawalRequirement.Unknown
                }
            }

    /**
     * Converts the body with toApiModel, which can throw before any request is sent, then maps the
     * response. For Iframe, a null URL gives an empty header map. A non-null URL is passed with an
     * empty map of existing headers to the header provider, and the result is copied into an
     * immutable map. Both unknown variants collapse into SubmitWithdrawalResponse.Unknown.
     */
    override suspend fun submitWithdrawal(body: WithdrawalRequestBody): SubmitWithdrawalResponse =
        when (val response = transactionApi.postWithdrawal(body.toApiModel())) {
            is PostWithdrawalApiModel.PostWithdrawalApiSuccessModel.Token ->
                SubmitWithdrawalResponse.Token(
                    firstTransaction = response.firstTransaction,
                    reference = response.reference,
                    token = response.token,
                )

            is PostWithdrawalApiModel.PostWithdrawalApiSuccessModel.Iframe ->
                SubmitWithdrawalResponse.Iframe(
                    firstTransaction = response.firstTransaction,
                    reference = response.reference,
                    iframeUrl = response.iframeUrl,
                    headers = response.iframeUrl?.let { cloudflareAccessHeaderProvider.getAccessHeaders(it, emptyMap()).toImmutableMap() } ?: persistentMapOf(),
                )

            is PostWithdrawalApiModel.PostWithdrawalBadRequestApiModel ->
                SubmitWithdrawalResponse.BadRequest(errors = response.errors)

            is PostWithdrawalApiModel.PostWithdrawalUnknownApiModel,
            is PostWithdrawalApiModel.PostWithdrawalApiSuccessModel.Unknown,
            -> SubmitWithdrawalResponse.Unknown
        }
}
