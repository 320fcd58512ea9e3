/*
 * Defines the access requirements an authentication response can carry, as a sealed hierarchy
 * decoded with kotlinx.serialization. The JSON field "type" picks the subtype whose SerialName
 * matches its value. Only AcceptRadarMessage carries data; the other variants are singletons.
 */
package com.valvabex.api.authentication.model.login

import com.valvabex.core.id.MessageId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "type")
sealed interface BrowseAccessRequirementApiModel {

    /**
     * Only this variant has a payload, and toSessionModel copies its three fields one-to-one into
     * the session model.
     */
    @Serializable
    @SerialName("ACCEPT_RADAR_MESSAGE")
    data class AcceptRadarMessage(
      val messageId: MessageId,
      val subject: String,
      val body: String,
    ) : BrowseAccessRequirementApiModel

    @Serializable
    @SerialName("SET_DEPOSIT_LIMITS")
    data object SetDepositLimits : BrowseAccessRequirementApiModel

    @Serializable
    @SerialName("SET_SOURCE_OF_WEALTH")
    data object SetSourceOfWealth : BrowseAccessRequirementApiModel

    @Serializable
    @SerialName("UNKNOWN")
    data object Unknown : BrowseAccessRequirementApiModel

    @Serializable
    @SerialName("VERIFY_PHONE_NUMBER")
    data object VerifyPhoneNumber : BrowseAccessRequirementApiModel
}
