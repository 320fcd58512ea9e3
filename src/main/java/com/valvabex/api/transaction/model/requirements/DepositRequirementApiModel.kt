/*
 * Defines the closed set of deposit requirements that kotlinx.serialization reads and writes as
 * JSON objects whose "type" field holds one of the serial names below, with each case a stateless
 * singleton.
 */
package com.valvabex.api.transaction.model.requirements

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "type" discriminator replaces the default class-discriminator key, so payloads carry only
 * these SerialName strings.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed interface DepositRequirementApiModel {
    @Serializable
    @SerialName("DEPOSIT_LIMIT_REACHED")
    data object DepositLimitReached : DepositRequirementApiModel

    @Serializable
    @SerialName("SOURCE_OF_FUNDS_BLOCK")
    data object SourceOfFundsBlock : DepositRequirementApiModel

    @Serializable
    @SerialName("SOURCE_OF_FUNDS_REQUIRED")
    data object SourceOfFundsRequired : DepositRequirementApiModel

    @Serializable
    @SerialName("SOURCE_OF_WEALTH_REQUIRED")
    data object SourceOfWealthRequired : DepositRequirementApiModel

    @Serializable
    @SerialName("SOURCE_OF_WEALTH_BLOCK")
    data object SourceOfWealthBlock : DepositRequirementApiModel

    @Serializable
    @SerialName("SET_DEPOSIT_LIMITS")
    data object SetDepositLimits : DepositRequirementApiModel

    @Serializable
    @SerialName("ALL_CATEGORIES_FROZEN")
    data object AllCategoriesFrozen : DepositRequirementApiModel

    /**
     * Unknown matches only a payload whose type is literally "UNKNOWN"; this declaration does not
     * route other unrecognized strings here.
     */
    @Serializable
    @SerialName("UNKNOWN")
    data object Unknown : DepositRequirementApiModel
}
