/*
 * Document names accepted by the repository; SOURCE_OF_FUNDS is the only value.
 */
package com.valvabex.data.kycdocumentmanagement.api.repository.model

enum class KycDocumentName {
    SOURCE_OF_FUNDS,
}
