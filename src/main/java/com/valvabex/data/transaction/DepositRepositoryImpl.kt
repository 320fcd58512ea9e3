/*
 * Implements DepositRepository by calling TransactionApi and converting its API models into
 * data-layer models. Enums cross the boundary by name through valueOf, so each data enum must
 * contain every name the API can return, or that call throws IllegalArgumentException. Sealed API
 * results from submitting a deposit or looking up a gateway reference become matching sealed data
 * results. Iframe deposit responses also get access headers from CloudflareAccessHeaderProvider.
 * The class holds no mutable state of its own and needs no call order.
 */
package com.valvabex.data.transaction

import com.valvabex.core.id.TransactionReference
import com.valvabex.api.core.cloudflare.CloudflareAccessHeaderProvider
import com.valvabex.api.transaction.TransactionApi
import com.valvabex.api.transaction.model.accounts.deposit.DepositAccountApiModel
import com.valvabex.api.transaction.model.accounts.deposit.DepositAccountAttributesApiModel
import com.valvabex.api.transaction.model.gateway.GetDepositGatewayReferenceApiModel
import com.valvabex.api.transaction.model.methods.MethodProviderApiModel
import com.valvabex.api.transaction.model.methods.TransactionMethodGatewayApiModel
import com.valvabex.api.transaction.model.request.deposit.DepositRequestBodyApiModel
import com.valvabex.api.transaction.model.request.deposit.PostDepositApiModel
import com.valvabex.api.transaction.model.requirements.DepositRequirementApiModel
import com.valvabex.data.transaction.model.accounts.VerificationStatus
import com.valvabex.data.transaction.model.accounts.deposit.DepositAccount
import com.valvabex.data.transaction.model.accounts.deposit.DepositAccountAttributes
import com.valvabex.data.transaction.model.gateway.DepositGatewayReference
import com.valvabex.data.transaction.model.gateway.TransactionReferenceStatus
import com.valvabex.data.transaction.model.methods.DepositMethod
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.methods.TransactionMethodType
import com.valvabex.data.transaction.model.request.deposit.DepositRequestBody
import com.valvabex.data.transaction.model.request.deposit.SubmitDepositResponse
import com.valvabex.data.transaction.model.requirements.DepositRequirement
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

/**
 * Internal, so other modules reach it only through DepositRepository; both collaborators are
 * supplied by the constructor.
 */
internal class DepositRepositoryImpl(
    private val transactionApi: TransactionApi,
    private val cloudflareAccessHeaderProvider: CloudflareAccessHeaderProvider,
) : DepositRepository {

    /**
     * Fetches the methods, maps each one with its accounts, then keeps only those whose provider
     * is in SUPPORTED_METHODS. Mapping runs before filtering, so a failed valueOf on any method,
     * even an unsupported one, aborts the whole call. Example: methods with providers SWISH,
     * TRUSTLY and one outside the set yield a list of two, in the original order.
     */
    override suspend fun getDepositMethods(): List<DepositMethod> =
        transactionApi.getDepositMethods().methods
            .map { method ->
                DepositMethod(
                    gateway = TransactionMethodGateway.valueOf(method.gateway.name),
                    type = TransactionMethodType.valueOf(method.type.name),
                    provider = TransactionMethodProvider.valueOf(method.provider.name),
                    accounts = method.accounts.map { it.toDataModel() },
                    minAmount = method.minAmount,
                    maxAmount = method.maxAmount,
                    canAddAccount = method.canAddAccount,
                    iframeUrl = method.iframeUrl,
                )
            }
            .filter { method -> method.provider in SUPPORTED_METHODS } // O(1)-ish lookup

    /**
     * Maps each requirement object one-to-one onto the data object of the same name, keeping order
     * and duplicates; the when must cover every API variant, so a new one needs a branch here.
     */
    override suspend fun getDepositRequirements(): List<DepositRequirement> =
        transactionApi.getDepositRequirements().requirements
            .map { requirement ->
                when (requirement) {
                    DepositRequirementApiModel.AllCategoriesFrozen -> DepositRequirement.AllCategoriesFrozen
                    DepositRequirementApiModel.DepositLimitReached -> DepositRequirement.DepositLimitReached
                    DepositRequirementApiModel.SetDepositLimits -> DepositRequirement.SetDepositLimits
                    DepositRequirementApiModel.SourceOfFundsBlock -> DepositRequirement.SourceOfFundsBlock
                    DepositRequirementApiModel.SourceOfFundsRequired -> DepositRequirement.SourceOfFundsRequired
                    DepositRequirementApiModel.SourceOfWealthBlock -> DepositRequirement.SourceOfWealthBlock
                    DepositRequirementApiModel.SourceOfWealthRequired -> DepositRequirement.SourceOfWealthRequired
                    DepositRequirementApiModel.Unknown -> DepositRequirement.Unknown
                }
            }

    /**
     * Posts the converted body and turns the sealed API result into a data response. For Iframe,
     * the provider is taken from the request body, not the response. Headers are requested only
     * when iframeUrl is non-null, with no cookies; a null URL gives an empty persistent map, so
     * headers is never null. The success-level Unknown and the top-level unknown model both become
     * SubmitDepositResponse.Unknown.
     */
    override suspend fun submitDeposit(body: DepositRequestBody): SubmitDepositResponse =
        when (val response = transactionApi.postDeposit(body.toApiModel())) {
            is PostDepositApiModel.PostDepositApiSuccessModel.Iframe ->
                SubmitDepositResponse.Iframe(
                    provider = body.provider,
                    firstTransaction = response.firstTransaction,
                    reference = response.reference,
                    iframeUrl = response.iframeUrl,
                    headers = response.iframeUrl
                        ?.let { url ->
                            cloudflareAccessHeaderProvider
                                .getAccessHeaders(url = url, cookies = emptyMap())
                                .toImmutableMap()
                        }
                        ?: persistentMapOf()
                )
            is PostDepositApiModel.PostDepositBadRequestApiModel ->
                SubmitDepositResponse.BadRequest(response.errors)
            is PostDepositApiModel.PostDepositApiSuccessModel.Token ->
                SubmitDepositResponse.Token(
                    firstTransaction = response.firstTransaction,
                    reference = response.reference,
                    token = response.token
                )
            is PostDepositApiModel.PostDepositApiSuccessModel.Unknown,
            is PostDepositApiModel.PostDepositUnknownApiModel ->
                SubmitDepositResponse.Unknown
        }

    /**
     * Converts the gateway to its API enum by name, queries the reference and maps the result; in
     * Success, method and status are also converted by name, so an unmatched name throws instead
     * of returning Unknown.
     */
    override suspend fun getDepositGatewayReference(
        gateway: TransactionMethodGateway,
        reference: TransactionReference,
    ): DepositGatewayReference =
        when (val response = transactionApi.getDepositGatewayReference(
            gatewayApiModel = TransactionMethodGatewayApiModel.valueOf(gateway.name),
            reference = reference,
        )) {
            is GetDepositGatewayReferenceApiModel.BadRequest ->
                DepositGatewayReference.BadRequest(response.errors)
            is GetDepositGatewayReferenceApiModel.Success ->
                DepositGatewayReference.Success(
                    reference = response.reference,
                    createdTime = response.createdTime,
                    amount = response.amount,
                    currency = response.currency,
                    method = TransactionMethodType.valueOf(response.method.name),
                    methodName = response.methodName,
                    status = TransactionReferenceStatus.valueOf(response.status.name)
                )
            // Matched by equality rather than by type check.
            GetDepositGatewayReferenceApiModel.Unknown -> DepositGatewayReference.Unknown
        }

    /**
     * Builds the API request by copying the fields, converting gateway and provider by enum name.
     */
    private fun DepositRequestBody.toApiModel() = DepositRequestBodyApiModel(
        gateway = TransactionMethodGatewayApiModel.valueOf(gateway.name),
        provider = MethodProviderApiModel.valueOf(provider.name),
        amount = amount,
        accountId = accountId,
        phoneNumber = phoneNumber
    )

    /**
     * Converts one saved account, including its nested attributes and its verification status by
     * name.
     */
    private fun DepositAccountApiModel.toDataModel() = DepositAccount(
        id = id,
        name = name,
        lastUsed = lastUsed,
        lastSuccess = lastSuccess,
        attributes = attributes.mapToDataModel(),
        verificationStatus = VerificationStatus.valueOf(verificationStatus.name),
        kycDocumentToken = kycDocumentToken
    )

    /**
     * Copies every attribute field unchanged; only the type changes.
     */
    private fun DepositAccountAttributesApiModel.mapToDataModel() = DepositAccountAttributes(
        phoneNumber = this.phoneNumber,
        email = this.email,
        cardNumber = this.cardNumber,
        cardHolder = this.cardHolder,
        cardType = this.cardType,
        expiryDate = this.expiryDate,
        iban = this.iban
    )

    companion object {
        // Providers that getDepositMethods keeps; a method whose provider is missing here never
        // reaches callers.
        private val SUPPORTED_METHODS = setOf(TransactionMethodProvider.SWISH, TransactionMethodProvider.TRUSTLY)
    }

}
