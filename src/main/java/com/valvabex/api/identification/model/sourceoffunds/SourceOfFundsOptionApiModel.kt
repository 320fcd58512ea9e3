/*
 * Describes source-of-funds choices as a sealed kotlinx.serialization hierarchy decoded
 * polymorphically from JSON, where each option carries a label, a description and a type constant
 * read and written through SourceOfFundsOptionTypeSerializer.
 */
package com.valvabex.api.identification.model.sourceoffunds

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field picks the subclass, so "KREDITZ" decodes to Kreditz and "DOCUMENT_UPLOAD"
 * decodes to DocumentUpload.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class SourceOfFundsOptionApiModel {
    abstract val label: String
    abstract val description: String
    /**
     * Each subclass defaults this to its own matching constant, so a payload that omits the field
     * still decodes.
     */
    abstract val itemType: SourceOfFundsOptionTypeApiModel

    @Serializable
    @SerialName("KREDITZ")
    data class Kreditz(
        override val label: String,
        override val description: String,
        @Serializable(with = SourceOfFundsOptionTypeSerializer::class)
        override val itemType: SourceOfFundsOptionTypeApiModel = SourceOfFundsOptionTypeApiModel.KREDITZ,
    ) : SourceOfFundsOptionApiModel()

    @Serializable @SerialName("DOCUMENT_UPLOAD")
    data class DocumentUpload(
        override val label: String,
        override val description: String,
        @Serializable(with = SourceOfFundsOptionTypeSerializer::class)
        override val itemType: SourceOfFundsOptionTypeApiModel = SourceOfFundsOptionTypeApiModel.DOCUMENT_UPLOAD,
    ) : SourceOfFundsOptionApiModel()
}
