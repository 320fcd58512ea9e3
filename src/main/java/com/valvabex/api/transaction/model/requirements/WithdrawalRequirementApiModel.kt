/*
 * Models the withdrawal requirement variants a JSON payload can carry, each a stateless object
 * chosen by its type field.
 */
package com.valvabex.api.transaction.model.requirements

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The type field's value, such as SOURCE_OF_FUNDS_BLOCK, selects which object decoding returns,
 * and encoding writes that same name back.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "type")
sealed interface WithdrawalRequirementApiModel {
    @Serializable
    @SerialName(value = "UNKNOWN")
    data object Unknown : WithdrawalRequirementApiModel

    @Serializable
    @SerialName(value = "SOURCE_OF_WEALTH_REQUIRED")
    data object SourceOfWealthRequired : WithdrawalRequirementApiModel

    @Serializable
    @SerialName(value = "SOURCE_OF_FUNDS_REQUIRED")
    data object SourceOfFundsRequired : WithdrawalRequirementApiModel

    @Serializable
    @SerialName(value = "SOURCE_OF_FUNDS_BLOCK")
    data object SourceOfFundsBlock : WithdrawalRequirementApiModel

    /**
     * The wire name is VERIFY_EMAIL, without the Block suffix the Kotlin name carries.
     */
    @Serializable
    @SerialName(value = "VERIFY_EMAIL")
    data object VerifyEmailBlock : WithdrawalRequirementApiModel
}
