/*
 * Document types accepted in the request body; only SOURCE_OF_FUNDS exists.
 */
package com.valvabex.data.kycdocumentmanagement.api.repository.model

enum class KycDocumentType {
    SOURCE_OF_FUNDS,
}
