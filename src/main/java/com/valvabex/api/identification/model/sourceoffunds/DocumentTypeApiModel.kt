/*
 * Document kinds a caller passes to IdentificationApi.uploadDocument.
 */
package com.valvabex.api.identification.model.sourceoffunds

enum class DocumentTypeApiModel {
    FILE_UPLOAD,
    SOURCE_OF_FUNDS,
}
