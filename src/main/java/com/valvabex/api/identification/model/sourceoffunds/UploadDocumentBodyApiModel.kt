/*
 * Serializable data model holding one string field named type.
 */
package com.valvabex.api.identification.model.sourceoffunds

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes the field under the JSON key "type".
 */
@Serializable
internal data class UploadDocumentBodyApiModel(val type: String)
