/*
 * Base of the footer block hierarchy, with the concrete subclass picked from the JSON "type"
 * field.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("type")
@Serializable
sealed class CmsFooterBlockApiModel {

    abstract val type: String
}
