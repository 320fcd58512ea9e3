/*
 * Kinds of source-of-funds option; SourceOfFundsOptionTypeSerializer handles their serialization
 * and names UNKNOWN as its default.
 */
package com.valvabex.api.identification.model.sourceoffunds

import kotlinx.serialization.Serializable

@Serializable(with = SourceOfFundsOptionTypeSerializer::class)
enum class SourceOfFundsOptionTypeApiModel {
    DOCUMENT_UPLOAD,
    KREDITZ,
    UNKNOWN
}
