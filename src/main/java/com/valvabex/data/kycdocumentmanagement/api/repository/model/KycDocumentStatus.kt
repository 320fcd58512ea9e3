/*
 * Outcome of a KYC document call, either Success or Failure, without details.
 */
package com.valvabex.data.kycdocumentmanagement.api.repository.model

sealed interface KycDocumentStatus {
    data object Success : KycDocumentStatus
    data object Failure : KycDocumentStatus
}
